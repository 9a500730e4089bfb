/*
 * Forwards each config change pushed for a registered id to RemoteConfigLoader.applyConfig.
 */
package com.duapps.memorybooster.module.remoteconfig;

import com.daldato.config.cloud.ConfigListener;

final class ConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String adId, String json) {
        RemoteConfigLoader.applyConfig(adId, json);
    }
}
