/*
 * Owns the boosting flag for MainActivity: startBoost sets it, finishBoost or stopBoost clears it,
 * and onBackPressed reads it to choose between the stop dialog and a normal back.
 */
package com.duapps.memorybooster.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.duapps.memorybooster.data.AppInfo;

import java.util.List;

/**
 * A boost runs from the clean button until the result page opens or stopBoost ends it.
 */
class BoostController {

	private final Activity activity;
	private boolean boosting;

	BoostController(Activity activity) {
		this.activity = activity;
	}

	/** Kills the apps' background processes and returns the memory they held, in bytes. */
	long startBoost(List<AppInfo> apps) {
		boosting = true;
		ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		// The total is the apps' sizes as scanned, not measured after killing; apps of 2 MB and 3
		// MB give 5,242,880.
		long freed = 0;
		for (AppInfo app : apps) {
			manager.killBackgroundProcesses(app.packageName);
			freed += app.size;
		}
		return freed;
	}

	boolean isBoosting() {
		return boosting;
	}

	void finishBoost() {
		boosting = false;
	}

	/** Ends the boost before its result and closes the screen, as the back key asked. */
	void stopBoost() {
		boosting = false;
		activity.finish();
	}
}
