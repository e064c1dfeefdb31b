package com.android.phonecleaner.utils;

/**
 * A choice of the apps filter sheet; each constant carries the label returned by getShortHand.
 */
public enum ShowOnly {
    ALL_SIZES("All Sizes"),
    FIFTY_MB("Over 50 MB"),
    HUNDRED_MB("Over 100 MB");

    private final String shortHand;

    ShowOnly(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
