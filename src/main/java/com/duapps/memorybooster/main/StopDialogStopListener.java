/*
 * Handles the stop button of the stop dialog: it logs a "stop_dialog_stop" event, closes the
 * dialog and stops the running boost.
 */
package com.duapps.memorybooster.main;

import android.view.View;

import com.duapps.memorybooster.MemoryBoosterApp;
import com.duapps.memorybooster.utils.StatsReporter;

class StopDialogStopListener implements View.OnClickListener {
	final MainActivity activity;

	StopDialogStopListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		StatsReporter.getInstance(MemoryBoosterApp.getInstance()).report("main_home", "stop_dialog_stop", 1);
		activity.stopDialog.dismiss();
		// The boost is stopped only after the dialog is dismissed, so the dialog is already gone
		// when stopBoost starts.
		activity.boostController.stopBoost();
	}

}
