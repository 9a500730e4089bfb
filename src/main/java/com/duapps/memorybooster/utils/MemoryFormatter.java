/*
 * Divides a byte count by 1024 until it fits the unit, and pairs the number with the unit name.
 */
package com.duapps.memorybooster.utils;

import java.util.Locale;

public class MemoryFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /** Bytes as {number, unit}: 1536 gives {"1.5", "KB"}. */
    public static String[] formatMemory(long bytes) {
        double value = bytes;
        int unit = 0;
        // Stops at GB, so 2^40 bytes gives {"1024.0", "GB"}.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Bytes stay whole, e.g. 1023 gives "1023"; Locale.US keeps a dot as the decimal
        // separator.
        String number = unit == 0 ? String.valueOf(bytes) : String.format(Locale.US, "%.1f", value);
        return new String[]{number, UNITS[unit]};
    }
}
