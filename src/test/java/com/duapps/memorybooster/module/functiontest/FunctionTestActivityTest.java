/*
 * Checks that FunctionTestActivity finishes at once when the system reports a monkey run and stays
 * open otherwise. MonkeyDevice is applied through @Config to the second test only, so only that
 * test's ActivityManager answers true.
 */
package com.duapps.memorybooster.module.functiontest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;

import com.duapps.memorybooster.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class FunctionTestActivityTest {

    /** A device whose system reports a monkey run. */
    @Implements(ActivityManager.class)
    public static class MonkeyDevice extends Device {
        /**
         * Robolectric runs this in place of the static ActivityManager.isUserAMonkey().
         */
        @Implementation
        protected static boolean isUserAMonkey() {
            return true;
        }
    }

    @Test
    public void staysOpenForAPerson() {
        assertFalse(Robolectric.setupActivity(FunctionTestActivity.class).isFinishing());
    }

    @Test
    @Config(shadows = MonkeyDevice.class)
    public void closesAtOnceUnderAMonkeyRun() {
        assertTrue(Robolectric.setupActivity(FunctionTestActivity.class).isFinishing());
    }
}
