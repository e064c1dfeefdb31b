package com.android.phonecleaner.utils;

/**
 * A choice of the apps filter sheet; each constant carries the label returned by getShortHand.
 */
public enum AppType {
    ALL_APPS("All Apps"),
    INSTALLED("Installed"),
    SYSTEM("System"),
    RUNNING("Running"),
    IGNORED("Ignored");

    private final String shortHand;

    AppType(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
