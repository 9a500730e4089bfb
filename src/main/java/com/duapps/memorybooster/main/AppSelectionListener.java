/*
 * Callback BoostMainFragment implements so it can recompute its total when an app's selection
 * changes.
 */
package com.duapps.memorybooster.main;

import com.duapps.memorybooster.data.AppInfo;

public interface AppSelectionListener {
	void onAppSelected(AppInfo app);
}
