/*
 * Configures the backend once at startup. It passes a fixed environment name to f.a, then passes a
 * Context and a license string built from a bundled asset. After that it registers four named
 * endpoint URLs and the same environment with DXServiceConfig. loadLicense records a hash of the
 * asset in Prefs and fills the asset's placeholders from getAdConfig, which maps placeholder names
 * to the AdPlacements ids.
 */
package com.daldato.backend;

import android.content.Context;

import com.daldato.dxservice.core.DXServiceConfig;
import com.duapps.ad.base.f;
import com.duapps.memorybooster.Prefs;
import com.duapps.memorybooster.common.AdPlacements;
import com.duapps.memorybooster.utils.HashUtils;
import com.duapps.memorybooster.utils.PlaceholderReplacer;
import com.duapps.memorybooster.utils.StreamUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DXBackendConfig {

    private final static String environment = "prod";
    /**
     * Raw-typed and static; within this class only initialize adds entries, and calling it again
     * overwrites the same four keys rather than growing the map.
     */
    private static Map endpoints = new HashMap();

    public static void initialize(Context context) {
        f.a(environment);
        // loadLicense returns null when the asset can't be read, and that null is passed on
        // unchanged.
        f.a(context, loadLicense(context));
        endpoints.put("feedback", "http://backend.example/feedback");
        // appInfo and token are registered under different keys with the same URL.
        endpoints.put("appInfo", "http://backend.example/api/tokens");
        endpoints.put("data", "http://backend.example/api/data");
        endpoints.put("token", "http://backend.example/api/tokens");

        // The environment and URLs are set only after the license step, so a failed asset read
        // still leaves the endpoints configured.
        DXServiceConfig.setEnvironment(environment);
        DXServiceConfig.setUrls(endpoints);
    }

    // Reads the license asset, stores a hash of its whitespace-free content and
    // fills its ${...} placeholders with the ad placement ids; null on read failure.
    private static String loadLicense(Context context) {
        String license = null;
        try {
            String json = StreamUtils.readString(context.getAssets().open("toolbox_license.json"));
            // Whitespace is stripped before hashing, so reformatting the asset doesn't change the
            // stored hash; e.g. "{ "a": 1 }" and "{"a":1}" hash alike. The hash is taken from the
            // raw text, before any placeholder is filled.
            Prefs.setAdpidHash(HashUtils.hash(json.replaceAll("\\s*", "")));
            HashMap map = getAdConfig();
            // A placeholder such as ${lockscreen} is looked up by the text between the delimiters,
            // here taking the String.valueOf form of AdPlacements.lockScreen.
            license = new PlaceholderReplacer("${", "}").replace(json, map);
        } catch (IOException e) {
        }
        return license;
    }

    /**
     * Builds a fresh map on each call, keyed by the placeholder names loadLicense substitutes,
     * with each placement field stored as text.
     */
    public static HashMap getAdConfig() {

        HashMap map = new HashMap();
        map.put("allscreen", String.valueOf(AdPlacements.allScreen));
        map.put("lockscreen", String.valueOf(AdPlacements.lockScreen));
        map.put("tcpp", String.valueOf(AdPlacements.tcpp));
        map.put("scene_c_adunlock", String.valueOf(AdPlacements.sceneCAdUnlock));
        map.put("scene_c_big", String.valueOf(AdPlacements.sceneCBig));
        map.put("scene_b_adunlock", String.valueOf(AdPlacements.sceneBAdUnlock));
        map.put("scene_b_big", String.valueOf(AdPlacements.sceneBBig));
        map.put("scene_a_m_adunlock", String.valueOf(AdPlacements.sceneAMAdUnlock));
        map.put("scene_a_m_big", String.valueOf(AdPlacements.sceneAMBig));
        map.put("scene_a_s_adunlock", String.valueOf(AdPlacements.sceneASAdUnlock));
        map.put("scene_a_s_big", String.valueOf(AdPlacements.sceneASBig));

        return map;
    }

}
