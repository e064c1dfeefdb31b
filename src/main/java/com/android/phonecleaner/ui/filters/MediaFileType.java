package com.android.phonecleaner.ui.filters;

/**
 * Media filter choice of the filters sheet; each constant carries the label stored in FiltersViewModel (getShortHand).
 */
public enum MediaFileType {
    ALL_MEDIA("All Media"),
    PHOTOS("Photos"),
    VIDEOS("Videos"),
    AUDIOS("Audios");

    private final String shortHand;

    MediaFileType(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
