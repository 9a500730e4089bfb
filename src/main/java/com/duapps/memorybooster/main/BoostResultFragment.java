/*
 * Shows how much memory the boost freed, or a fully-boosted message, then runs a chain of view
 * animations that ends in the result card page. onCreateView reads the fragment arguments and
 * builds the message. startFadeIn fades the text and title in over 300 ms, and ResultFadeListener
 * picks up from there.
 */
package com.duapps.memorybooster.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.duapps.memorybooster.utils.MemoryFormatter;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

public class BoostResultFragment extends BaseFragment {

	TextView releaseText;
	private View titleContainer;
	private TextView titleText;
	View cupView;
	private View settingLayout;

	/**
	 * Freed memory from the "boost_memory" argument. Bundle.getLong gives 0 if the key is absent.
	 */
	long boostMemory = 0l;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_boost_result, null);

		releaseText = (TextView) rootView.findViewById(R.id.tv_release);
		titleContainer = rootView.findViewById(R.id.clean_main_title);
		titleText = (TextView) rootView.findViewById(R.id.title);
		cupView = rootView.findViewById(R.id.iv_cup);

		titleText.setTextColor(Color.WHITE);
		// The title stays hidden here and is made visible again in startFadeIn.
		titleContainer.setVisibility(View.INVISIBLE);

		settingLayout = rootView.findViewById(R.id.setting_layout);
		// The settings row gets no click handler and is removed from the layout on this page.
		settingLayout.setOnClickListener(null);
		settingLayout.setVisibility(View.GONE);

		// getArguments() must be non-null, so the fragment has to be created with a Bundle. A
		// missing "protected_time" reads as false, which shows the freed amount.
		boostMemory = getArguments().getLong("boost_memory");
		boolean protectedTime = getArguments().getBoolean("protected_time");
		if (!protectedTime) {
			// data[0] is the number and data[1] the unit. The number is drawn at 61/49 (about
			// 1.24×) the base size in the release color. The unit is drawn at 57/49 (about 1.16×),
			// with a space between them and the "released" line below.
			String[] data = MemoryFormatter.formatMemory(boostMemory);
			SpannableString memoryText = new SpannableString(data[0]);
			memoryText.setSpan(new RelativeSizeSpan(61f / 49f),
					0, memoryText.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			memoryText.setSpan(new ForegroundColorSpan(getResources().getColor(
					R.color.release_memory_txt)), 0, memoryText.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			releaseText.append(memoryText);

			SpannableString unitText = new SpannableString(data[1]);
			unitText.setSpan(new RelativeSizeSpan(57f / 49f), 0,
					unitText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			releaseText.append(" ");
			releaseText.append(unitText);
			releaseText.append("\n");

			releaseText.append(getString(R.string.released));

		} else {
			releaseText.setText(R.string.fully_boosted);
		}

		// The fade-in starts while the view is still being created, so it plays when the views are
		// first drawn.
		startFadeIn();

		return rootView;
	}

	/**
	 * One AlphaAnimation, from 0 to 1 over 300 ms, is shared by the title and the release text.
	 * Its listener starts the fade-out stage when it ends.
	 */
	void startFadeIn() {
		AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setDuration(300);
		releaseText.setVisibility(View.VISIBLE);
		titleContainer.setVisibility(View.VISIBLE);
		titleContainer.startAnimation(fadeIn);
		releaseText.startAnimation(fadeIn);
		fadeIn.setAnimationListener(new ResultFadeListener(this));
	}

}
