/*
 * Scans running packages with their memory, shows them through AppListPresenter and keeps the
 * selected total in totalText. Each boost step is an animator whose listener calls back into this
 * fragment, so steps run in order on the UI thread, and runningAnimator always holds the step now
 * playing.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duapps.memorybooster.data.AppInfo;
import com.duapps.memorybooster.process.ProcessItem;
import com.duapps.memorybooster.process.ProcessScanner;
import com.duapps.memorybooster.process.ScanScene;
import com.duapps.memorybooster.utils.CollectionUtils;
import com.duapps.memorybooster.utils.MemoryFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/**
 * The running apps and the clean button. A boost fades the list, flips the rocket, lets it rise and
 * then shows BoostResultFragment.
 */
public class BoostMainFragment extends BaseFragment implements AppSelectionListener {

	int animationCount = 0;
	View cleanButton;
	View flipView;
	View resultHeader;
	List<View> animatedViews;

	private TextView totalText;
	private AppListPresenter presenter;
	private Animator runningAnimator;
	/**
	 * Bytes freed by the last boost, from BoostController; stays 0 when nothing was selected.
	 */
	private long boostMemory;
	/**
	 * Set only when the clean button found nothing selected; passed on as protected_time.
	 */
	private boolean protectedTime;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_boost_main, container, false);
		totalText = (TextView) rootView.findViewById(R.id.boost_total);
		flipView = rootView.findViewById(R.id.flip_view);
		resultHeader = rootView.findViewById(R.id.result_header);
		cleanButton = rootView.findViewById(R.id.clean_button);
		cleanButton.setOnClickListener(v -> startBoost());
		// Enabled by AnimationCountListener once both entry animations end.
		cleanButton.setClickable(false);
		cleanButton.setEnabled(false);
		animatedViews = Arrays.asList(rootView.findViewById(R.id.applist), totalText);

		List<AppInfo> apps = new ArrayList<>();
		// scan returns a raw List of ProcessItem, hence the casts; apps keep the scan's first-seen
		// order.
		for (Object item : ProcessScanner.scan(true, ScanScene.MAIN)) {
			apps.add(new AppInfo(((ProcessItem) item).packageName, ((ProcessItem) item).memory));
		}
		presenter = new AppListPresenter(rootView);
		presenter.setListener(this);
		presenter.showApps(apps);
		// Shows the starting total before any selection change reaches onAppSelected.
		updateTotal();

		presenter.startAppAnimations(new AnimationCountListener(this));
		Animator totalFadeIn = ObjectAnimator.ofFloat(totalText, "alpha", 0f, 1f).setDuration(500);
		totalFadeIn.addListener(new AnimationCountListener(this));
		totalFadeIn.start();
		if (apps.isEmpty()) {
			// No list animation will end, and there is nothing to wait for.
			enableCleanButton();
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A boost stopped by the back key leaves its animation paused, so no listener runs on a
		// fragment that is gone.
		if (runningAnimator != null) {
			runningAnimator.pause();
		}
	}

	/**
	 * Nothing else in this class turns the button back on, so once a boost starts it stays off.
	 */
	void enableCleanButton() {
		cleanButton.setEnabled(true);
		cleanButton.setClickable(true);
	}

	@Override
	public void onAppSelected(AppInfo app) {
		updateTotal();
	}

	/**
	 * An empty or missing list gives a new empty list without asking the presenter.
	 */
	private List<AppInfo> selectedApps() {
		return CollectionUtils.isEmpty(presenter.apps) ? new ArrayList<>() : presenter.getSelectedApps();
	}

	/**
	 * E.g. 1,048,576 plus 524,288 bytes is 1,572,864 and shows "1.5 MB".
	 */
	private void updateTotal() {
		long total = 0;
		for (AppInfo app : selectedApps()) {
			total += app.size;
		}
		String[] memory = MemoryFormatter.formatMemory(total);
		totalText.setText(memory[0] + " " + memory[1]);
	}

	private void startBoost() {
		// Disabled first so a second tap cannot start another boost while this one animates.
		cleanButton.setClickable(false);
		cleanButton.setEnabled(false);
		List<AppInfo> selected = selectedApps();
		if (selected.isEmpty()) {
			// Nothing to boost: no boost runs, so the result page opens straight after the flip.
			protectedTime = true;
			// Only the 800 ms flip plays: no fade, no kill, and BoostController is never told, so
			// the back key keeps its normal action.
			runningAnimator = ObjectAnimator.ofFloat(flipView, "rotationY", 0f, 360f).setDuration(800);
			runningAnimator.addListener(new FinishAnimationListener(this));
			runningAnimator.start();
			return;
		}
		// Kills the selected apps now, before any animation; from here the back key shows the stop
		// dialog.
		boostMemory = ((MainActivity) getActivity()).boostController.startBoost(selected);
		// Runs from 1 to 0 over 600 ms, each frame going to ViewAlphaUpdater.
		ValueAnimator fade = ValueAnimator.ofFloat(1f, 0f).setDuration(600);
		fade.addUpdateListener(new ViewAlphaUpdater(this));
		fade.addListener(new ListFadeListener(this));
		Animator flip = ObjectAnimator.ofFloat(flipView, "rotationY", 0f, 360f).setDuration(800);
		flip.addListener(new FlipEndListener(this));
		AnimatorSet boost = new AnimatorSet();
		// The flip starts only when the fade ends, so the set lasts 1400 ms.
		boost.playSequentially(fade, flip);
		runningAnimator = boost;
		boost.start();
	}

	/** The rocket rises; the result page follows unless the boost was stopped meanwhile. */
	void onFlipDone() {
		// Moves the view up by its bottom offset, e.g. 400 px for a bottom at 400, which leaves
		// its bottom edge at the parent's top.
		runningAnimator = ObjectAnimator.ofFloat(flipView, "translationY", 0f, -flipView.getBottom()).setDuration(600);
		runningAnimator.addListener(new SafeAnimationEndListener(this));
		runningAnimator.start();
	}

	void showResultPage() {
		((MainActivity) getActivity()).boostController.finishBoost();
		Bundle args = new Bundle();
		args.putLong("boost_memory", boostMemory);
		args.putBoolean("protected_time", protectedTime);
		BoostResultFragment result = new BoostResultFragment();
		result.setArguments(args);
		getFragmentManager().beginTransaction().replace(R.id.group_parent, result).commit();
	}
}
