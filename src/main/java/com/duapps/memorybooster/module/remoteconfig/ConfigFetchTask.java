/*
 * Registers one shared callback for both config ids so later changes are pushed, then reads and
 * applies the current value of each id once.
 */
package com.duapps.memorybooster.module.remoteconfig;

import com.daldato.config.cloud.ConfigClient;
import com.daldato.config.cloud.ConfigListener;

final class ConfigFetchTask implements Runnable {
    final ConfigListener callback;

    ConfigFetchTask(ConfigListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Registering before the first read means no change after registration is missed;
        // duplicate deliveries are left to applyConfig.
        ConfigClient.registerListener(DEFAULT_ADPID_ID, callback);
        ConfigClient.registerListener(DEFAULT_AD_LOCKSCREEN_ID, callback);

        RemoteConfigLoader.applyConfig(DEFAULT_ADPID_ID, ConfigClient.getConfig(DEFAULT_ADPID_ID));
        RemoteConfigLoader.applyConfig(DEFAULT_AD_LOCKSCREEN_ID, ConfigClient.getConfig(DEFAULT_AD_LOCKSCREEN_ID));
    }

    /**
     * These ids must match RemoteConfigLoader's copies, since applyConfig picks its branch with
     * equals.
     */
    private final static String DEFAULT_ADPID_ID = "57d8da967eaead647d575a01";
    private final static String DEFAULT_AD_LOCKSCREEN_ID = "57d8dacf7eaead647d575a02";
}
