package com.android.phonecleaner.utils;

/**
 * A choice of the apps filter sheet; each constant carries the label returned by getShortHand.
 */
public enum SortBy {
    NAME("Name"),
    SIZE("Size"),
    DATA_USE("Data Use"),
    SCREEN_TIME("Screen Time"),
    LAST_USED("Last Used"),
    TIME_OPENED("Times Opened"),
    UNUSED("Unused"),
    BATTERY_USE("Battery Use");

    private final String shortHand;

    SortBy(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
