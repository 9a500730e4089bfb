/*
 * Loads data for one app with AppIconLoader, then posts a follow-up through ThreadHelper that sets
 * the row label to the app's name.
 */
package com.duapps.memorybooster.main;

import android.widget.TextView;

import com.duapps.memorybooster.common.thread.ThreadHelper;
import com.duapps.memorybooster.data.AppIconLoader;
import com.duapps.memorybooster.data.AppInfo;

class TagTextUpdater implements Runnable {

	final AppInfo appInfo;
	final TextView label;
	final AppListAdapter adapter;

	TagTextUpdater(AppListAdapter adapter, AppInfo info, TextView tv) {
		this.adapter = adapter;
		this.appInfo = info;
		this.label = tv;
	}

	public void run() {
		// The load runs on whatever thread runs this task. The label is only touched from the
		// posted TextIfTagMatches.
		AppIconLoader.load(adapter.context, appInfo);
		ThreadHelper.post(new TextIfTagMatches(this));
	}

}
