/*
 * Opens the result card page when the result fade-out ends. It places the page in the group_parent
 * container with a grey background, labelled by whether the activity was opened from a
 * notification.
 */
package com.duapps.memorybooster.main;

import android.graphics.drawable.ColorDrawable;
import android.view.animation.Animation;

import com.duapps.resultcard.EntryType;
import com.duapps.resultcard.ui.PageConfigBuilder;
import com.duapps.resultcard.ui.ResultPage;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

class ResultPageListener extends AnimationListenerAdapter {

	final ResultFadeListener parent;

	ResultPageListener(ResultFadeListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// fromNotify picks both values together: "m_notify_mtmol" with OUTER_SCENE, or "m_func"
		// with OUTER_FUNC. The cast requires the fragment's activity to be a MainActivity.
		ResultPage.builder(parent.fragment.getFragmentManager()).containerId(R.id.group_parent).pageConfig(new PageConfigBuilder().background(new ColorDrawable(parent.fragment.getResources().getColor(R.color.cup_bg_grey))).build())
				.metaDataProvider(new ResultPage.MetaDataProvider(
						((MainActivity) parent.fragment.getActivity()).fromNotify ? "m_notify_mtmol" : "m_func", ((MainActivity) parent.fragment.getActivity()).fromNotify ? EntryType.OUTER_SCENE : EntryType.OUTER_FUNC
				))
				.build();
		// show is called after build on the same fragment manager, so it displays the page just
		// configured.
		ResultPage.show(parent.fragment.getFragmentManager());
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
