/*
 * Handles a tap on an app in the horizontal list by flipping that app's selected flag. It swaps
 * the row's check icon to match and tells the presenter's listener, if one is set.
 */
package com.duapps.memorybooster.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.duapps.memorybooster.data.AppInfo;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

class AppItemClickListener implements AdapterView.OnItemClickListener {
	final AppListPresenter presenter;

	AppItemClickListener(AppListPresenter presenter) {
		this.presenter = presenter;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageView isChecked = (ImageView) view.findViewById(R.id.is_checked);
		// The tapped position indexes straight into the presenter's apps list, so the adapter must
		// show that same list in the same order.
		AppInfo appInfo = (AppInfo) presenter.apps.get(position);
		appInfo.selected = !appInfo.selected;
		if (appInfo.selected) {
			isChecked.setImageResource(R.drawable.select);
		} else {
			isChecked.setImageResource(R.drawable.unselect);
		}
		// The listener is optional; with none set, the tap still changes the flag and the icon.
		if (presenter.listener != null) {
			presenter.listener.onAppSelected(appInfo);
		}
	}
}
