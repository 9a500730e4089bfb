/*
 * Makes every row the list view currently holds invisible. Rows created later by scrolling are not
 * touched, so the reveal animation can show the rows on screen.
 */
package com.duapps.memorybooster.main;

import android.view.View;

class HideChildrenRunnable implements Runnable {
	final AppListPresenter presenter;

	HideChildrenRunnable(AppListPresenter presenter) {
		this.presenter = presenter;
	}

	public void run() {
		for (int i = 0; i < presenter.listView.getChildCount(); i++) {
			View view = presenter.listView.getChildAt(i);
			view.setVisibility(View.INVISIBLE);
		}
	}
}
