/*
 * Passed to ProcessScanner.scan; BoostMainFragment passes MAIN.
 */
package com.duapps.memorybooster.process;

/** The screen a scan is made for. */
public enum ScanScene {
    MAIN,
    LANDINGPAGE
}
