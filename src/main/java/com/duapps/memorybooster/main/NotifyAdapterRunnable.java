/*
 * Tells the presenter's adapter its data changed, so the list rebinds its rows.
 */
package com.duapps.memorybooster.main;

class NotifyAdapterRunnable implements Runnable {
	final AppListPresenter presenter;

	NotifyAdapterRunnable(AppListPresenter presenter) {
		this.presenter = presenter;
	}

	public void run() {
		presenter.adapter.notifyDataSetChanged();
	}
}
