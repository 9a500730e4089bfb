/*
 * Each test sets the running apps with Device.run and opens LandingPageActivity through open, with
 * the extras a notification carries. It then waits for featureContainer to show before it checks
 * texts and taps bottom_content. assertResultShown waits for resultShown and checks the text
 * ResultPage writes into result_page. Kills are read from Device.killed and leaving is read from
 * the StatsReporter log, and clearAnimations runs after every test.
 */
package com.duapps.memorybooster.module.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duapps.memorybooster.Device;
import com.duapps.memorybooster.scene.SceneType;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/** The landing page's two scenes, from the intent to the result page, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {

    /**
     * Prefix of every scene key the activity reads; Launch builds its intents with the same
     * string.
     */
    private static final String EXTRA = "com.memory.booster.module.scene.";

    /** Opens the page as a notification would: the scene type, then name and value pairs. */
    private static LandingPageActivity open(SceneType scene, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class)
                .putExtra(EXTRA + "scenetype", scene);
        // Extras alternate key and value, so their count must be even. An Integer becomes an int
        // extra and anything else is cast to String, so ("scenevalue", 75) sets the int extra
        // EXTRA + "scenevalue" to 75.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra(EXTRA + extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra(EXTRA + extras[i], (String) extras[i + 1]);
            }
        }
        // Built with this intent, because setupActivity would start the page without any scene
        // extras.
        return Robolectric.buildActivity(LandingPageActivity.class, intent).setup().get();
    }

    /** The animation library keeps its animators per thread, and the looper is reset between tests. */
    @After
    public void clearAnimations() {
        ValueAnimator.clearAllAnimations();
    }

    private static String text(LandingPageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The star plays, then the result page shows in result_page. */
    private static void assertResultShown(LandingPageActivity activity, String tag) {
        Device.waitFor(() -> activity.resultShown);
        // The extra idle lets the committed fragment create its view before its text is read.
        Device.idle(100);
        ViewGroup resultPage = (ViewGroup) activity.findViewById(R.id.result_page);
        // ResultPage writes its tag, a space and the entry type, so the scene's tag is followed by
        // OUTER_SCENE.
        assertEquals(tag + " OUTER_SCENE", ((TextView) resultPage.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.lp_loading_card_perfect_rl).getVisibility());
    }

    @Test
    public void singleAppIsShownAndItsBackgroundProcessesKilled() {
        Device.run("com.example.mail=Mail");
        LandingPageActivity activity = open(SceneType.M_SINGLE_MEM_OVERLOAD,
                "scenepackagename", "com.example.mail", "scenevalue", 75);
        Device.waitFor(() -> activity.featureContainer.getVisibility() == View.VISIBLE);
        assertEquals("Memory overloaded", text(activity, R.id.lp_top_panel_txt_warn));
        assertEquals("Mail is taking up too much memory", text(activity, R.id.pull_to_refresh_text));
        assertEquals("Mail holds 75 MB in the background", text(activity, R.id.lp_app_run_back_one_name));

        activity.findViewById(R.id.bottom_content).performClick();
        // The kill is checked right after the tap, with no wait, unlike in the CPU scene below.
        assertEquals(Arrays.asList("com.example.mail"), Device.killed);
        assertResultShown(activity, "m_notify_single_mem_overload");
    }

    @Test
    public void unknownAppGoesStraightToTheResult() {
        Device.run();
        // No app is running, so the named package is unknown: no feature list appears, the result
        // shows directly and nothing is killed.
        LandingPageActivity activity = open(SceneType.M_SINGLE_MEM_OVERLOAD, "scenepackagename", "com.example.gone");
        assertResultShown(activity, "m_notify_single_mem_overload");
        assertTrue(Device.killed.isEmpty());
    }

    @Test
    public void cpuCoolerKillsEveryListedProcess() {
        Device.run("com.example.game", "com.example.maps");
        LandingPageActivity activity = open(SceneType.M_CPU_COOLER, "cputem", 55);
        Device.waitFor(() -> activity.featureContainer.getVisibility() == View.VISIBLE);
        // cputem 55 is shown as 55°C, and the two running apps give the count in the subtitle.
        assertEquals("CPU at 55°C", text(activity, R.id.lp_top_panel_txt_warn));
        assertEquals("2 apps are heating up the CPU", text(activity, R.id.pull_to_refresh_text));
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.lp_process_list);
        // The process list keeps the order given to Device.run, so maps comes second.
        assertEquals("com.example.maps", ((TextView) list.getChildAt(1)).getText().toString());

        activity.findViewById(R.id.bottom_content).performClick();
        assertResultShown(activity, "m_notify_cpu_cooler");
        List<String> killed = Device.killed;
        // In this scene the kills finish after the result shows, so the test waits until both are
        // recorded, in list order.
        Device.waitFor(() -> killed.size() == 2);
        assertEquals(Arrays.asList("com.example.game", "com.example.maps"), killed);
    }

    @Test
    public void cpuCoolerWithNothingRunningGoesStraightToTheResult() {
        Device.run();
        // With an empty process list the CPU scene also skips straight to the result.
        assertResultShown(open(SceneType.M_CPU_COOLER, "cputem", 55), "m_notify_cpu_cooler");
    }

    @Test
    public void arcMaskFollowsTheLatestSize() {
        Device.run();
        LandingPageArcLayoutView arc = (LandingPageArcLayoutView) open(SceneType.M_CPU_COOLER, "cputem", 55)
                .findViewById(R.id.lp_top_panel_img_warn).getParent().getParent();
        // Laid out twice with different sizes: the path's exact bounds must match the second size,
        // 480 by 300, not the first, 1080 by 400.
        arc.layout(0, 0, 1080, 400);
        arc.layout(0, 0, 480, 300);
        RectF bounds = new RectF();
        arc.arcPath.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 480, 300), bounds);
    }

    @Test
    public void leavingBeforeTheResultIsReportedByHowItWasLeft() {
        // A running game keeps each page from going straight to the result, so both are left
        // before any result.
        Device.run("com.example.game");
        LandingPageActivity byTitleBar = open(SceneType.M_CPU_COOLER, "cputem", 60);
        byTitleBar.findViewById(R.id.titlebar_back).performClick();
        assertTrue(byTitleBar.isFinishing());

        LandingPageActivity byBackKey = open(SceneType.M_CPU_COOLER, "cputem", 60);
        byBackKey.onBackPressed();
        assertTrue(byBackKey.isFinishing());

        // Each of the two ways of leaving logs its own event, landing_recl or landing_bacl,
        // exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("StatsReporter").stream().filter(log -> log.msg.equals("landingpage landing_recl 1")).count());
        assertEquals(1, ShadowLog.getLogsForTag("StatsReporter").stream().filter(log -> log.msg.equals("landingpage landing_bacl 1")).count());
    }
}
