/*
 * Drives MainActivity under Robolectric with three apps set running through Device, and reads the
 * outcome from the views, Device.killed and the StatsReporter log. launch opens the screen and
 * waits until cleaning is enabled. startBoost hooks fragment view creation before it taps clean,
 * so the released text of BoostResultFragment is caught as it appears. result then waits until a
 * ResultPage fills group_parent and appends that page's text, which gives strings such as "4.0
 * MB", a line break, "released | m_func OUTER_FUNC".
 */
package com.duapps.memorybooster.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duapps.memorybooster.Device;
import com.duapps.resultcard.ui.ResultPage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/** The launcher's list, choosing apps, the boost and its stop dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher with three apps running, 1, 2 and 3 MB, and waits for its list. */
    private static MainActivity launch(boolean fromNotify) {
        // The game has no label, so its list item shows the package name, as the first test
        // checks.
        Device.run("com.example.mail=Mail", "com.example.maps=Maps", "com.example.game");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_FROM_NOTIFY, fromNotify);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Each test starts only once the list has loaded and the clean button is enabled.
        Device.waitFor(() -> activity.findViewById(R.id.clean_button).isEnabled());
        return activity;
    }

    private static String text(View view, int id) {
        // An id of 0 takes the view's first child instead of a lookup; result uses this on
        // group_parent, whose first child is then the ResultPage's TextView.
        return ((TextView) (id == 0 ? ((ViewGroup) view).getChildAt(0) : view.findViewById(id))).getText().toString();
    }

    private static View item(MainActivity activity, int position) {
        // Positions follow the order given to Device.run: 0 is Mail, 1 is Maps, 2 is the game.
        return ((ViewGroup) activity.findViewById(R.id.applist)).getChildAt(position);
    }

    /** Taps the clean button; what BoostResultFragment shows will be written to the builder. */
    private static StringBuilder startBoost(MainActivity activity) {
        StringBuilder shown = new StringBuilder();
        // Registered before the tap so the BoostResultFragment's view creation is seen; false
        // leaves fragments nested inside other fragments unreported.
        activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Other fragments append nothing; a BoostResultFragment appends its tv_release
                // text and a separator, for example "6.0 MB", a line break, "released | ".
                shown.append(f instanceof BoostResultFragment ? text(v, R.id.tv_release) + " | " : "");
            }
        }, false);
        activity.findViewById(R.id.clean_button).performClick();
        return shown;
    }

    /** What BoostResultFragment showed, then the result page that followed it. */
    private static String result(MainActivity activity, StringBuilder shown) {
        // The result page replaces the boost screens in group_parent only when the boost has
        // finished, so this waits for it.
        Device.waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.group_parent) instanceof ResultPage);
        return shown + text(activity.findViewById(R.id.group_parent), 0);
    }

    @Test
    public void listsTheRunningAppsAndEnablesCleaningAfterTheEntryAnimations() {
        MainActivity activity = launch(false);
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.applist)).getChildCount());
        // All three apps start chosen: 1 + 2 + 3 MB gives 6.0 MB.
        assertEquals("6.0 MB", text(activity.getWindow().getDecorView(), R.id.boost_total));
        // Labels are filled in after the list is built, so this waits for the last item's text.
        Device.waitFor(() -> text(item(activity, 2), R.id.app_label).equals("com.example.game"));
        assertEquals("Mail", text(item(activity, 0), R.id.app_label));
        assertEquals("2.0 MB", text(item(activity, 1), R.id.app_size));
        assertEquals(2, ((BoostMainFragment) activity.getFragmentManager().findFragmentById(R.id.group_parent)).animationCount);
    }

    @Test
    public void tappingAnAppTogglesItsMarkAndTheTotal() {
        MainActivity activity = launch(false);
        View mail = item(activity, 0);
        // One tap unchooses Mail: its mark becomes unselect and the total drops from 6 to 5.0 MB;
        // a second tap restores both.
        mail.performClick();
        assertEquals(R.drawable.unselect, shadowOf(((ImageView) mail.findViewById(R.id.is_checked)).getDrawable()).getCreatedFromResId());
        assertEquals("5.0 MB", text(activity.getWindow().getDecorView(), R.id.boost_total));
        mail.performClick();
        assertEquals(R.drawable.select, shadowOf(((ImageView) mail.findViewById(R.id.is_checked)).getDrawable()).getCreatedFromResId());
        assertEquals("6.0 MB", text(activity.getWindow().getDecorView(), R.id.boost_total));
    }

    @Test
    public void boostKillsTheChosenAppsAndShowsWhatWasReleased() {
        MainActivity activity = launch(false);
        // Unchoosing Maps, 2 MB, leaves 1 + 3 = 4.0 MB to release; Mail and the game are killed in
        // list order.
        item(activity, 1).performClick();
        assertEquals("4.0 MB\nreleased | m_func OUTER_FUNC", result(activity, startBoost(activity)));
        assertEquals(Arrays.asList("com.example.mail", "com.example.game"), Device.killed);
    }

    @Test
    public void nothingChosenShowsFullyBoostedTaggedForTheNotification() {
        // Opened from the notification with every app unchosen: nothing is killed, and the result
        // carries m_notify_mtmol with OUTER_SCENE instead of m_func with OUTER_FUNC.
        MainActivity activity = launch(true);
        for (int i = 0; i < 3; i++) {
            item(activity, i).performClick();
        }
        assertEquals("Your phone is fully boosted | m_notify_mtmol OUTER_SCENE", result(activity, startBoost(activity)));
        assertTrue(Device.killed.isEmpty());
    }

    @Test
    public void backDuringABoostAsksAndContinueKeepsBoosting() {
        MainActivity activity = launch(false);
        StringBuilder shown = startBoost(activity);
        // Back during a boost shows the stop dialog instead of leaving; Continue closes it, and
        // the full 6.0 MB result still arrives.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.stop_dialog_continue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("6.0 MB\nreleased | m_func OUTER_FUNC", result(activity, shown));
    }

    @Test
    public void stopEndsTheBoostWithoutAResult() {
        MainActivity activity = launch(false);
        // The boost is started without startBoost because no released text is read in this test.
        activity.findViewById(R.id.clean_button).performClick();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.stop_dialog_stop).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Even after this wait, no result page has replaced BoostMainFragment, and the stop is
        // reported exactly once.
        Device.idle(3000);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.group_parent) instanceof BoostMainFragment);
        assertEquals(1, ShadowLog.getLogsForTag("StatsReporter").stream().filter(log -> log.msg.equals("main_home stop_dialog_stop 1")).count());
    }
}
