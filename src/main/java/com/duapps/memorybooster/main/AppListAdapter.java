/*
 * Adapter for the boost screen's list of running apps; it reads the list handed to setApps without
 * copying it and rebuilds each row from the app's current fields every time it binds, reusing
 * convertView when given. A new list or a changed app shows only when the list rebinds.
 */
package com.duapps.memorybooster.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.duapps.memorybooster.concurrent.executor.BackgroundExecutor;
import com.duapps.memorybooster.data.AppInfo;
import com.duapps.memorybooster.utils.MemoryFormatter;

import java.util.List;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

class AppListAdapter extends BaseAdapter {

	final Context context;
	private List<AppInfo> apps;

	AppListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Takes a raw List and keeps the reference; its elements must be data.AppInfo for getView to
	 * work.
	 */
	void setApps(List apps) {
		this.apps = apps;
	}

	public int getCount() {
		// A list not set yet counts as empty, so the adapter can be attached before setApps.
		return apps == null ? 0 : apps.size();
	}

	public Object getItem(int position) {
		return apps.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A label not loaded yet is tagged with the package and filled by TagTextUpdater off the UI
	 * thread.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
		AppInfo app = apps.get(position);
		((ImageView) view.findViewById(R.id.is_checked)).setImageResource(app.selected ? R.drawable.select : R.drawable.unselect);
		ImageView icon = (ImageView) view.findViewById(R.id.app_icon);
		// Rows are recycled, so both branches set the icon; otherwise a reused row would keep
		// another app's icon.
		if (app.icon != null) {
			icon.setImageDrawable(app.icon);
		} else {
			icon.setImageResource(android.R.drawable.sym_def_app_icon);
		}
		// E.g. 3,145,728 bytes shows as "3.0 MB".
		String[] size = MemoryFormatter.formatMemory(app.size);
		((TextView) view.findViewById(R.id.app_size)).setText(size[0] + " " + size[1]);
		TextView label = (TextView) view.findViewById(R.id.app_label);
		label.setTag(app.packageName);
		// Set even when null, which clears text left by a recycled row until the background load
		// fills it.
		label.setText(app.appName);
		if (app.appName == null) {
			BackgroundExecutor.execute(new TagTextUpdater(this, app, label));
		}
		return view;
	}
}
