/*
 * Carries an AppListPresenter and one animator listener into a Runnable, so the list's entry
 * animation starts whenever the task is run rather than when it is made.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

class AppAnimationRunnable implements Runnable {
	final AppListPresenter presenter;
	final Animator.AnimatorListener listener;

	AppAnimationRunnable(AppListPresenter presenter, Animator.AnimatorListener listener) {
		this.presenter = presenter;
		this.listener = listener;
	}

	/**
	 * Shows the list and plays every item's entry animators together; the listener hears the end
	 * of the whole set.
	 */
	public void run() {
		// Made visible before the set starts, so the animators play on a shown list.
		presenter.listView.setVisibility(View.VISIBLE);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(presenter.createAppAnimators());
		set.addListener(listener);
		set.start();
	}
}
