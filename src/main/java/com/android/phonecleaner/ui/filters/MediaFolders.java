package com.android.phonecleaner.ui.filters;

/**
 * Media filter choice of the filters sheet; each constant carries the label stored in FiltersViewModel (getShortHand).
 */
public enum MediaFolders {
    ALL_FOLDERS("All Folders"),
    CAMERA("Camera"),
    DOWNLOADS("Downloads");

    private final String shortHand;

    MediaFolders(String shortHand) {
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return this.shortHand;
    }
}
