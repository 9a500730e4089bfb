/*
 * Keeps each id's json in memory and tells its listeners synchronously whenever a push differs
 * from the last one.
 */
package com.daldato.config.cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the remote-config server's client: it keeps the json of each id and tells that id's
 * listeners when it changes. setConfig stands for the server's push.
 */
public class ConfigClient {
    private static final Map<String, String> configs = new HashMap<>();
    private static final Map<String, List<ConfigListener>> listeners = new HashMap<>();

    public static synchronized void registerListener(String id, ConfigListener listener) {
        listeners.computeIfAbsent(id, key -> new ArrayList<>()).add(listener);
    }

    public static synchronized String getConfig(String id) {
        return configs.get(id);
    }

    public static void setConfig(String id, String json) {
        List<ConfigListener> told;
        synchronized (ConfigClient.class) {
            if (Objects.equals(configs.put(id, json), json)) {
                return;
            }
            told = new ArrayList<>(listeners.getOrDefault(id, new ArrayList<>()));
        }
        for (ConfigListener listener : told) {
            listener.onConfigChanged(id, json);
        }
    }
}
