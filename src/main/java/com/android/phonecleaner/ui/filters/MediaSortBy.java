package com.android.phonecleaner.ui.filters;

/**
 * Media filter choice of the filters sheet; each constant carries the label stored in FiltersViewModel (getShortHand).
 */
public enum MediaSortBy {
    SIZE("Size"),
    NAME("Name"),
    DATE("Date");

    private final String shortHand;

    MediaSortBy(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
