/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.utils;

/** Chart helpers. */
public final class Utils {
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    /** dp to pixels with the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    private Utils() {
    }
}
