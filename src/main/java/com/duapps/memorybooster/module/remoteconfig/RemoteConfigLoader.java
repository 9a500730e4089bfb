/*
 * Starts and applies two remote configurations. fetchConfigs runs a ConfigFetchTask on
 * BackgroundExecutor, and both that task and ConfigCallback end in applyConfig, which branches on
 * the id. The ad-placement config is applied only when the hash of its whitespace-free text
 * differs from the one saved in Prefs, after its ${...} placeholders are filled from the backend
 * ad config. The lock-screen config is parsed as JSON, its values fill placeholders in a bundled
 * asset that is then applied, and its scheme type is set on LockScreenManager.
 */
package com.duapps.memorybooster.module.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import com.daldato.backend.DXBackendConfig;
import com.daldato.config.cloud.ConfigListener;
import com.daldato.lockscreen.LockScreenManager;
import com.daldato.lockscreen.LockScreenScheme;
import com.duapps.ad.base.AdConfigManager;
import com.duapps.memorybooster.MemoryBoosterApp;
import com.duapps.memorybooster.Prefs;
import com.duapps.memorybooster.common.AdPlacements;
import com.duapps.memorybooster.concurrent.executor.BackgroundExecutor;
import com.duapps.memorybooster.utils.HashUtils;
import com.duapps.memorybooster.utils.PlaceholderReplacer;
import com.duapps.memorybooster.utils.StreamUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加载远程配置
 */
public class RemoteConfigLoader {
    /**
     * 加载所有配置
     */
    public static void fetchConfigs() {
        // One callback instance serves both ids.
        ConfigListener callback = new ConfigCallback();
        BackgroundExecutor.execute(new ConfigFetchTask(callback));
    }

    /**
     * 应用配置
     * Synchronized: the first apply on BackgroundExecutor and a change delivered on the client's
     * thread may arrive together, and the hash check only keeps an unchanged config from being
     * applied twice when one runs after the other.
     */
    static synchronized void applyConfig(String adPid, String json) {
        Context context = MemoryBoosterApp.getInstance();
        // TextUtils.isEmpty covers both null and empty, so a config the client has not delivered
        // changes nothing.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        if (DEFAULT_ADPID_ID.equals(adPid)) {
            String hash = Prefs.getAdpidHash();
            // Removes every whitespace character, including inside string values, so
            // formatting-only changes keep the same hash; for example, { "a": 1 } becomes {"a":1}.
            String adpidConfig = json.replaceAll("\\s*", "");
            // An empty object leaves the previous config and stored hash in place.
            if (adpidConfig.equals("{}")) {
                return;
            }
            String newHash = HashUtils.hash(adpidConfig);

            // 配置有变化时才重新应用
            if (!TextUtils.equals(hash, newHash)) {
                // The hash is stored from the remote text, not the substituted result, so a change
                // in the backend ad config alone does not trigger a reapply.
                Prefs.setAdpidHash(newHash);

                HashMap map = DXBackendConfig.getAdConfig();
                // Placeholders are filled in the original json, not the whitespace-stripped copy
                // used for hashing.
                String config = new PlaceholderReplacer("${", "}").replace(json, map);
                AdConfigManager.getInstance(context).applyConfig(config);
            }

        } else if (DEFAULT_AD_LOCKSCREEN_ID.equals(adPid)) {
            try {
                JSONObject object = new JSONObject(json);
                // A missing scheme_type or scheme_fbid throws JSONException, and the empty catch
                // then ends the branch before anything is applied.
                int lockscreenType = object.getInt("scheme_type");
                String fid = object.getString("scheme_fbid");

                // An unreadable asset throws IOException, which is caught the same way, so the
                // lock-screen branch either applies both the ad config and the scheme or neither.
                String licence = StreamUtils.readString(context.getAssets().open(TOOLBOX_LOCKSCREEN_LICENCE_FILE));
                HashMap<String, String> map = new HashMap<>();
                // The asset's ${lockscreen} placeholder takes the lock-screen placement and
                // ${lockscreen_fbid} takes scheme_fbid from the remote JSON.
                map.put("lockscreen", String.valueOf(AdPlacements.lockScreen));
                map.put("lockscreen_fbid", fid);
                String config = new PlaceholderReplacer("${", "}").replace(licence, map);

                AdConfigManager.getInstance(context).applyConfig(config);
                LockScreenManager.getInstance(context).setScheme(LockScreenScheme.fromValue(lockscreenType));
            } catch (JSONException e) {
            } catch (IOException e) {
            }
        }
    }

    /**
     * These must stay equal to the ids ConfigFetchTask registers, or their configs match neither
     * branch and are ignored.
     */
    private final static String DEFAULT_ADPID_ID = "57d8da967eaead647d575a01";
    private final static String DEFAULT_AD_LOCKSCREEN_ID = "57d8dacf7eaead647d575a02";

    /**
     * Asset read as the template for the lock-screen ad config.
     */
    private static final String TOOLBOX_LOCKSCREEN_LICENCE_FILE = "toolbox_screen_license.json";
}
