/*
 * Pairs each int array of attribute ids with index constants that name positions in that array.
 */
package com.daldato.resources;

public final class ResStyleable {
    public static final int[] AdsAttrs = { 2130771999, 2130772000, 2130772001 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] LoadingImageView = { 2130772058, 2130772059, 2130772060 };
    /**
     * Index constants don't follow declaration order: circleCrop is index 2, the array's last
     * value 2130772060, while imageAspectRatioAdjust is index 0.
     */
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] TBRipple = { 2130772115, 2130772116, 2130772117 };
    /**
     * TBRippleBackground reads position 1, value 2130772116.
     */
    public static final int TBRipple_TBRippleBackground = 1;
    public static final int TBRipple_TBRippleColor = 2;
    public static final int TBRipple_TBRippleCornerRadius = 0;
}
