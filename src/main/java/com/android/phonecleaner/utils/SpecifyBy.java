package com.android.phonecleaner.utils;

/**
 * A choice of the apps filter sheet; each constant carries the label returned by getShortHand.
 */
public enum SpecifyBy {
    TOTAL_SIZE("Total Size"),
    APP_SIZE("App Size"),
    CACHE_SIZE("Cache Size"),
    USAGE_DATA("Usage Data");

    private final String shortHand;

    SpecifyBy(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
