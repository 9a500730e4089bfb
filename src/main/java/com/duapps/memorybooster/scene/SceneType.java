/*
 * Each constant carries a fixed string key, set once in the constructor and public to read.
 */
package com.duapps.memorybooster.scene;

/** What a landing page is opened for; key names it in the result page's tag. */
public enum SceneType {
    M_SINGLE_MEM_OVERLOAD("single_mem_overload"),
    M_CPU_COOLER("cpu_cooler");

    public final String key;

    SceneType(String key) {
        this.key = key;
    }
}
