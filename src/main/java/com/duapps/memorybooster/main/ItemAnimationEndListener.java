/*
 * Per-item listener that reaches the row through sizeView's parent rather than holding the row
 * itself.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ItemAnimationEndListener extends AnimatorListenerAdapter {
	final AppListPresenter presenter;
	final View sizeView;

	ItemAnimationEndListener(AppListPresenter presenter, View sizeView) {
		this.presenter = presenter;
		this.sizeView = sizeView;
	}

	/**
	 * Shows the item that HideChildrenRunnable hid, then asks for the delayed rebind that brings in
	 * the loaded labels and icons.
	 */
	public void onAnimationEnd(Animator animation) {
		((View) sizeView.getParent()).setVisibility(View.VISIBLE);
		// Called once per item, so a list of n items asks for the refresh n times.
		presenter.scheduleAdapterRefresh();
	}
}
