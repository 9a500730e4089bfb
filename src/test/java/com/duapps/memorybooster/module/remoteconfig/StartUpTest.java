/*
 * Checks what the Application does at start-up and on config pushes. Robolectric creates the
 * Application before each test, so its start-up log lines are already in ShadowLog when a test
 * begins. Pushes go through ConfigClient.setConfig to the listeners the Application registered.
 * Their effects are read back as log lines of the SDK classes and counted by substring with count.
 */
package com.duapps.memorybooster.module.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldato.config.cloud.ConfigClient;
import com.duapps.memorybooster.Device;
import com.duapps.memorybooster.MemoryBoosterApp;
import com.duapps.memorybooster.Prefs;
import com.duapps.memorybooster.utils.HashUtils;
import com.duapps.memorybooster.utils.StreamUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The Application's start-up and the two remote configs it registers for. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * These must be the ids the Application registers for; Launch pushes to the same two.
     */
    private static final String AD_ID = "57d8da967eaead647d575a01";
    private static final String LOCKSCREEN_ID = "57d8dacf7eaead647d575a02";

    /** The client outlives each test's Application: leave no config for the next start. */
    @After
    public void clearConfigs() {
        ConfigClient.setConfig(AD_ID, null);
        ConfigClient.setConfig(LOCKSCREEN_ID, null);
    }

    private static long count(String tag, String text) {
        // Counts every line under the tag that contains the text anywhere, so one line holding two
        // matches counts once.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void startUpHandsTheFilledLicenseAndEndpointsOn() throws Exception {
        // Exactly one of each: the license is handed over once, and no "${" remains in it, so
        // every placeholder was filled.
        assertEquals(1, count("AdSdk", "environment prod"));
        assertEquals(1, count("AdSdk", "\"allscreen\": \"10001\""));
        assertEquals(1, count("AdSdk", "\"scene_a_s_big\": \"10011\""));
        assertEquals(0, count("AdSdk", "${"));
        assertEquals(1, count("DXServiceConfig", "feedback=http://backend.example/feedback"));
        assertEquals(1, count("DXServiceConfig", "token=http://backend.example/api/tokens"));

        // The stored hash is taken from the asset with all whitespace removed, so reformatting the
        // asset keeps the same hash.
        String license = StreamUtils.readString(MemoryBoosterApp.getInstance().getAssets().open("toolbox_license.json"));
        assertEquals(HashUtils.hash(license.replaceAll("\\s", "")), Prefs.getAdpidHash());
    }

    @Test
    public void adConfigIsFilledAndAppliedOnlyWhenItChanges() {
        // The placeholder ${tcpp} is replaced before the config is applied, so 10003 appears where
        // it stood.
        String config = "{\"tcpp\": \"${tcpp}\", \"v\": 1}";
        ConfigClient.setConfig(AD_ID, config);
        Device.waitFor(() -> count("AdConfigManager", "{\"tcpp\": \"10003\", \"v\": 1}") > 0);

        // Listeners are registered by now. Whitespace alone is no change.
        ConfigClient.setConfig(AD_ID, "{ \"tcpp\" : \"${tcpp}\",\n \"v\" : 1 }");
        // Empty configs are ignored and leave the stored hash as it was.
        ConfigClient.setConfig(AD_ID, "{}");
        // ConfigClient drops only a push equal to the one just before it; each push here differs
        // from its predecessor, so every one reaches the listener and any skipping is done by the
        // app.
        ConfigClient.setConfig(AD_ID, config);
        ConfigClient.setConfig(AD_ID, "");
        ConfigClient.setConfig(AD_ID, config);
        // Of the six pushes only the first is applied: the others are equal apart from whitespace,
        // empty, or equal to the stored hash.
        assertEquals(1, count("AdConfigManager", "\"tcpp\""));
        assertEquals(0, count("AdConfigManager", "{}"));

        // A changed config is applied at once, checked without waiting, with allscreen filled as
        // 10001.
        ConfigClient.setConfig(AD_ID, "{\"allscreen\": \"${allscreen}\"}");
        assertEquals(1, count("AdConfigManager", "{\"allscreen\": \"10001\"}"));
    }

    @Test
    public void lockScreenConfigFillsTheTemplateAndSetsTheScheme() {
        // scheme_type picks the scheme given to LockScreenManager, and scheme_fbid fills the
        // lockscreen template that goes to AdConfigManager.
        ConfigClient.setConfig(LOCKSCREEN_ID, "{\"scheme_type\": 3, \"scheme_fbid\": \"fb-3\"}");
        Device.waitFor(() -> count("LockScreenManager", "setScheme scheme 3") > 0);
        // The match includes the template's line break and four-space indent, so changing the
        // template's layout changes what is matched.
        assertTrue(count("AdConfigManager", "\"lockscreen\": \"10002\",\n    \"lockscreen_fbid\": \"fb-3\"") > 0);

        // A config without scheme_fbid applies nothing.
        ConfigClient.setConfig(LOCKSCREEN_ID, "{\"scheme_type\": 4}");
        // After the ignored scheme 4 push, scheme 5 is applied, and no applied config keeps a
        // placeholder.
        ConfigClient.setConfig(LOCKSCREEN_ID, "{\"scheme_type\": 5, \"scheme_fbid\": \"fb-5\"}");
        assertTrue(count("LockScreenManager", "setScheme scheme 5") > 0);
        assertEquals(0, count("LockScreenManager", "setScheme scheme 4"));
        assertFalse(count("AdConfigManager", "${") > 0);
    }
}
