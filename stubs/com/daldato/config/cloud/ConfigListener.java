/*
 * Fed by ConfigClient.setConfig, with null when a config is cleared.
 */
package com.daldato.config.cloud;

/** Stand-in for the remote-config client's listener: told the new json of an id. */
public interface ConfigListener {
    void onConfigChanged(String id, String json);
}
