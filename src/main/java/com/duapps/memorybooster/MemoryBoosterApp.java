/*
 * Keeps the running Application reachable statically and starts backend and remote config setup
 * once per process.
 */
package com.duapps.memorybooster;

import android.app.Application;

import com.daldato.backend.DXBackendConfig;
import com.duapps.memorybooster.module.remoteconfig.RemoteConfigLoader;

public class MemoryBoosterApp extends Application {

    private static MemoryBoosterApp instance;

    public static MemoryBoosterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by the two calls below can already use getInstance.
        instance = this;
        DXBackendConfig.initialize(this);
        RemoteConfigLoader.fetchConfigs();
    }
}
