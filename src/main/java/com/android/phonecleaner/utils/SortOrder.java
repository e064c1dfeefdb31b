/*
 * Two sort directions, each carrying a display label returned by getShortHand.
 */
package com.android.phonecleaner.utils;

public enum SortOrder {
    DESCENDING("Descending"),
    ASCENDING("Ascending");

    private final String shortHand;

    SortOrder(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
