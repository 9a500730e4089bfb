/*
 * Holds the ad placement ids as static int constants; the eleven values run from 10001 to 10011
 * with none repeated, so each name maps to one id.
 */
package com.duapps.memorybooster.common;

/**
 * Ad placement ids, filled into the ${...} names of the license templates.
 */
public final class AdPlacements {
    public static final int allScreen = 10001;
    public static final int lockScreen = 10002;
    public static final int tcpp = 10003;
    public static final int sceneCAdUnlock = 10004;
    public static final int sceneCBig = 10005;
    public static final int sceneBAdUnlock = 10006;
    public static final int sceneBBig = 10007;
    public static final int sceneAMAdUnlock = 10008;
    public static final int sceneAMBig = 10009;
    public static final int sceneASAdUnlock = 10010;
    public static final int sceneASBig = 10011;
}
