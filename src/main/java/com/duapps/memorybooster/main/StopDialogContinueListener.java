/*
 * Handles the continue button of the stop dialog: it logs a "stop_dialog_continue" event and
 * closes the dialog, leaving the boost running.
 */
package com.duapps.memorybooster.main;

import android.view.View;

import com.duapps.memorybooster.MemoryBoosterApp;
import com.duapps.memorybooster.utils.StatsReporter;

class StopDialogContinueListener implements View.OnClickListener {

	final MainActivity activity;

	StopDialogContinueListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The event is reported before dismiss, so the tap is logged even if closing the dialog
		// fails.
		StatsReporter.getInstance(MemoryBoosterApp.getInstance()).report("main_home", "stop_dialog_continue", 1);
		activity.stopDialog.dismiss();
	}

}
