/*
 * Shows a list of apps in a horizontal list and tracks which ones the user has selected. showApps
 * must run first: it stores the list, attaches the adapter and tap handler, and hides the rows.
 * startAppAnimations then posts a runnable to the list view, and createAppAnimators builds a
 * staggered reveal for the rows on screen. Delayed work runs on one Handler, so the adapter
 * refresh and the row hiding happen on the thread that built the presenter.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

import com.duapps.memorybooster.data.AppInfo;
import com.duapps.memorybooster.ui.HorizontalListView;
import com.duapps.memorybooster.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/**
 * applist 相关逻辑
 */
public class AppListPresenter {

	HorizontalListView listView;

	AppListAdapter adapter;

	/**
	 * Holds AppInfo items. It is null until showApps gets a non-empty list, and the click listener
	 * and getSelectedApps read it directly.
	 */
	List apps;

	AppSelectionListener listener;

	public void setListener(AppSelectionListener listener) {
		this.listener = listener;
	}

	public AppListPresenter(View parent) {
		adapter = new AppListAdapter(parent.getContext());
		listView = ((HorizontalListView) parent.findViewById(R.id.applist));
	}

	/**
	 * Builds a new list of the apps whose selected flag is set, in list order. It iterates apps,
	 * so it needs showApps to have stored a list first.
	 */
	public List getSelectedApps() {
		List out = new ArrayList();
		for (AppInfo app : (List<AppInfo>) apps) {
			if (app.selected) {
				out.add(app);
			}
		}
		return out;
	}

	public void showApps(List list) {
		// A null or empty list returns early, so the list shown before, if any, stays.
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		apps = list;
		// The list starts invisible, and the posted HideChildrenRunnable hides each row once laid
		// out, so the reveal animation decides when items appear.
		listView.setVisibility(View.INVISIBLE);
		adapter.setApps(apps);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AppItemClickListener(this));
		handler.post(new HideChildrenRunnable(this));
	}

	Handler handler = new Handler();

	private boolean pending = false;

	public void scheduleAdapterRefresh() {
		// Runs notifyDataSetChanged 2000 ms after this call. It does not cancel earlier requests,
		// so two calls cause two refreshes.
		handler.postDelayed(new NotifyAdapterRunnable(this), 2000);
	}

	public void startAppAnimations(final Animator.AnimatorListener listener) {
		if (CollectionUtils.isEmpty(apps)) {
			return;
		}
		// Posting to the list view defers the work until the view has handled its pending layout,
		// so the visible positions and children exist. With no apps, no animation starts and the
		// listener is never called.
		listView.post(new AppAnimationRunnable(this, listener));
	}


	/**
	 * 个数根据已经显示的item个数来定
	 */
	public ArrayList createAppAnimators() {
		ArrayList<Animator> animatorSet = new ArrayList<Animator>();
		// Only rows between the first and last visible positions get animators. getChildAt takes
		// an index relative to the first visible row, hence the subtraction below.
		int startPort = listView.getFirstVisiblePosition();
		int endPort = listView.getLastVisiblePosition();
		int order = 1;
		for (; startPort <= endPort; startPort++) {
			View itemView = listView.getChildAt(startPort - listView.getFirstVisiblePosition());

			/*----------------check部分动画----------------*/
			View checkView = itemView.findViewById(R.id.is_checked);
			// scaleX 0.0
			ObjectAnimator checkScaleX = ObjectAnimator.ofFloat(checkView, "scaleX", 1f, 0f);
			checkScaleX.setDuration(10);
			// The delay is 20 × absolute position × order. Order is 1 for the first visible row
			// and rises by one per row. From position 0: row 0 gets 0 ms, row 1 gets 20×1×2 = 40
			// ms, and row 2 gets 20×2×3 = 120 ms. If position 5 is first visible, its delay is 100
			// ms.
			checkScaleX.setStartDelay(20 * startPort * order);
			animatorSet.add(checkScaleX);
			// scaleY
			ObjectAnimator checkScaleY = ObjectAnimator.ofFloat(checkView, "scaleY", 1f, 0f);
			checkScaleY.setDuration(10);
			checkScaleY.setStartDelay(20 * startPort * order);
			animatorSet.add(checkScaleY);
			// alpha
			ObjectAnimator checkAlpha = ObjectAnimator.ofFloat(checkView, "alpha", 0f, 1f);
			checkAlpha.setDuration(10);
			checkAlpha.setStartDelay(20 * startPort * order);
			animatorSet.add(checkAlpha);


			/*----------------图标部分动画----------------*/
			View iconView = itemView.findViewById(R.id.app_icon);
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 1f, 0f);
			scaleX.setDuration(50);
			scaleX.setStartDelay(20 * startPort * order);
			animatorSet.add(scaleX);
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 1f, 0f);
			scaleY.setDuration(50);
			scaleY.setStartDelay(20 * startPort * order);
			animatorSet.add(scaleY);
			ObjectAnimator rotation = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);
			rotation.setDuration(50);
			rotation.setStartDelay(20 * startPort * order);
			animatorSet.add(rotation);
			ObjectAnimator alpha = ObjectAnimator.ofFloat(iconView, "alpha", 0f, 1f);
			alpha.setDuration(50);
			alpha.setStartDelay(20 * startPort * order);
			animatorSet.add(alpha);

			// Order rises before the size text is set up, so the text uses the next row's
			// multiplier. Row 1 text waits 20×1×3 = 60 ms, after its 40 ms icon.
			++order;


			/*----------------size部分动画----------------*/
			View sizeView = itemView.findViewById(R.id.app_size);
			ObjectAnimator textAlpha = ObjectAnimator.ofFloat(sizeView, "alpha", 0f, 1f);
			textAlpha.setDuration(50);
			textAlpha.setStartDelay(20 * startPort * order);
			// Only the size text animator gets this listener, and it is handed the text view it
			// fades in.
			textAlpha.addListener(new ItemAnimationEndListener(this,sizeView));
			animatorSet.add(textAlpha);
		}
		// The animators are returned unstarted. The caller decides how to play them.
		return animatorSet;
	}
}
