/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.animation;

/** The chart's animation phases; animations end at once, so both stay 1. */
public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
