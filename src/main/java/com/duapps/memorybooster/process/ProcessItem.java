/*
 * Only this package can create items; memory starts at 0 and ProcessScanner adds to it in place.
 */
package com.duapps.memorybooster.process;

/**
 * A package with running processes and the memory they use, in bytes.
 */
public class ProcessItem {

    public final String packageName;
    public long memory;

    ProcessItem(String packageName) {
        this.packageName = packageName;
    }
}
