/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1 API), which is not on Maven Central:
 * only the members the app calls, keeping what they are given; nothing is drawn.
 */
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations. */
public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };
}
