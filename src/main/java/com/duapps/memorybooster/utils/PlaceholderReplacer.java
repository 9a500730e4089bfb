/*
 * Does plain text replacement, one pass per entry in the map's order, so a value holding another
 * placeholder can be filled by a later entry.
 */
package com.duapps.memorybooster.utils;

import java.util.Map;

/**
 * Fills each prefix + name + suffix in a text with the map's value for that name. Names the map
 * lacks stay as they are.
 */
public class PlaceholderReplacer {

    private final String prefix;
    private final String suffix;

    public PlaceholderReplacer(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String replace(String text, Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            // With prefix "${" and suffix "}", {"id"=7} turns "a${id}" into "a7"; a null value
            // gives "null".
            text = text.replace(prefix + entry.getKey() + suffix, String.valueOf(entry.getValue()));
        }
        return text;
    }
}
