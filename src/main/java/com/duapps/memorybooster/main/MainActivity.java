/*
 * Hosts the boost screens in group_parent and owns the BoostController its fragments reach through
 * getActivity; the stop dialog is built once here and only shown while a boost runs.
 */
package com.duapps.memorybooster.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

public class MainActivity extends Activity {

	/** Intent extra set when the screen is opened from the notification. */
	public static final String EXTRA_FROM_NOTIFY = "from_notify";

	/**
	 * Read once from the starting intent; false when the extra is absent.
	 */
	boolean fromNotify;

	Dialog stopDialog;

	BoostController boostController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		fromNotify = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFY, false);
		// Made before any fragment is added, so BoostMainFragment can reach it from its first
		// click.
		boostController = new BoostController(this);

		stopDialog = new Dialog(this);
		stopDialog.setContentView(R.layout.dialog_stop_boost);
		stopDialog.findViewById(R.id.stop_dialog_continue).setOnClickListener(new StopDialogContinueListener(this));
		stopDialog.findViewById(R.id.stop_dialog_stop).setOnClickListener(new StopDialogStopListener(this));

		// Only on a fresh start; after recreation the fragment manager restores the fragment
		// itself.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.group_parent, new BoostMainFragment()).commit();
		}
	}

	/** During a boost the back key asks first, through the stop dialog. */
	@Override
	public void onBackPressed() {
		if (boostController.isBoosting()) {
			stopDialog.show();
		} else {
			super.onBackPressed();
		}
	}
}
