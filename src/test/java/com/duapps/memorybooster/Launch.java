/*
 * Runs one screen of the app from the command line and prints what it shows. main packs the
 * arguments into a system property and runs the nested Screen test through JUnit, because the
 * Robolectric runner, not main, builds the test and its Android environment. Screen.show reads the
 * words back and pushes any configs. It then sets the running apps on Device, opens the chosen
 * activity, lets it settle and prints its visible views, and finally replays any taps and prints
 * again. The exit status is 0 on success and 1 after each failure's trace is printed.
 */
package com.duapps.memorybooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldato.config.cloud.ConfigClient;
import com.duapps.memorybooster.main.MainActivity;
import com.duapps.memorybooster.module.functiontest.FunctionTestActivity;
import com.duapps.memorybooster.module.landingpage.LandingPageActivity;
import com.duapps.memorybooster.scene.SceneType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as a device would, the Application and then one screen, and
 * prints what the screen shows. Arguments: the screen (main, single, cpu or functiontest), the
 * running apps (package or package=Label), a number (the single app's value or the CPU
 * temperature), remote configs pushed as ad={json} or lockscreen={json}, then taps: @view_id, or
 * @back for the back key.
 */
public class Launch {

    public static void main(String[] args) {
        // The words are joined here and later split on single spaces, so no argument may itself
        // contain a space.
        System.setProperty("launch.args", String.join(" ", args));
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        public void show() throws InterruptedException {
            // With no arguments the joined string is empty and split gives one empty word, which
            // reaches the default case and opens FunctionTestActivity.
            String[] words = System.getProperty("launch.args").split(" ");
            List<String> apps = new ArrayList<>();
            List<String> taps = new ArrayList<>();
            // -1 means no number was given, because the digit pattern never matches a sign; when
            // several numbers are given, the last one wins.
            int number = -1;
            for (int i = 1; i < words.length; i++) {
                if (words[i].startsWith("ad=") || words[i].startsWith("lockscreen=")) {
                    // The remote-config server's push of a json without spaces.
                    String id = words[i].startsWith("ad=") ? "57d8da967eaead647d575a01" : "57d8dacf7eaead647d575a02";
                    // Pushed while parsing, before any screen opens, to the listeners the
                    // Application registered at start-up; only the first '=' splits the word, so
                    // the json may contain more.
                    ConfigClient.setConfig(id, words[i].substring(words[i].indexOf('=') + 1));
                } else if (words[i].startsWith("@")) {
                    taps.add(words[i].substring(1));
                } else if (words[i].matches("\\d+")) {
                    number = Integer.parseInt(words[i]);
                } else {
                    apps.add(words[i]);
                }
            }
            Device.run(apps.toArray(new String[0]));
            String extra = "com.memory.booster.module.scene.";
            Intent landing = new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class);
            Activity activity;
            switch (words[0]) {
                case "main":
                    activity = Robolectric.setupActivity(MainActivity.class);
                    break;
                case "single":
                    landing.putExtra(extra + "scenetype", SceneType.M_SINGLE_MEM_OVERLOAD)
                            .putExtra(extra + "scenepackagename", apps.get(0).split("=")[0]);
                    if (number >= 0) {
                        landing.putExtra(extra + "scenevalue", number);
                    }
                    activity = Robolectric.buildActivity(LandingPageActivity.class, landing).setup().get();
                    break;
                case "cpu":
                    landing.putExtra(extra + "scenetype", SceneType.M_CPU_COOLER);
                    if (number >= 0) {
                        landing.putExtra(extra + "cputem", number);
                    }
                    activity = Robolectric.buildActivity(LandingPageActivity.class, landing).setup().get();
                    break;
                default:
                    activity = Robolectric.setupActivity(FunctionTestActivity.class);
            }
            settle();
            print(activity);
            // Taps run back to back with no settling between them, and the screen is settled and
            // printed only after the last one, so a target that appears only later is not found
            // yet.
            if (!taps.isEmpty()) {
                for (String tap : taps) {
                    System.out.println("tap " + tap);
                    if (tap.equals("back")) {
                        activity.onBackPressed();
                    } else {
                        // The tap's name is looked up as an id of the app's package and searched
                        // in the activity first, then in the latest dialog.
                        int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
                        View view = activity.findViewById(id);
                        Dialog dialog = ShadowDialog.getLatestDialog();
                        (view != null ? view : dialog.findViewById(id)).performClick();
                    }
                }
                settle();
                print(activity);
            }
        }

        private static void settle() throws InterruptedException {
            // 300 rounds of Device.idle(10), each followed by 5 ms of real sleep, give about 1.5 s
            // of wall time for work on other threads to finish.
            for (int i = 0; i < 300; i++) {
                Device.idle(10);
                Thread.sleep(5);
            }
        }

        private static void print(Activity activity) {
            // For example "== LandingPageActivity (closed), killed [com.example.mail]" when the
            // page is finishing and one app was killed.
            System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (closed)" : "")
                    + (Device.killed.isEmpty() ? "" : ", killed " + Device.killed));
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }

        private static void print(View view) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Only ids of the app's own resource package, whose top byte is 0x7f, get a name:
            // 0x7f0a0012 >>> 24 is 0x7f, while framework and generated ids print with an empty
            // name.
            String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
            if (view instanceof TextView) {
                System.out.println(view.getClass().getSimpleName() + " " + name + (view.isEnabled() ? "" : " (disabled)")
                        + ": " + ((TextView) view).getText().toString().replace("\n", " / "));
            } else if (view instanceof ImageView && !name.isEmpty()) {
                Drawable drawable = ((ImageView) view).getDrawable();
                // When the shadow gives no positive resource, because there is no drawable or it
                // was not made from a resource, the drawable's own text or null is printed
                // instead.
                int resource = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
                System.out.println("image " + name + ": " + (resource > 0 ? view.getResources().getResourceEntryName(resource) : drawable));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
