package com.android.phonecleaner.ui.filters;

/**
 * Media filter choice of the filters sheet; each constant carries the label stored in FiltersViewModel (getShortHand).
 */
public enum MediaFilterBy {
    NONE("None"),
    OLD("Old"),
    SMALL("Small"),
    LARGE("Large");

    private final String shortHand;

    MediaFilterBy(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
