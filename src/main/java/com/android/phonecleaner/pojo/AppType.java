/*
 * Two app categories, system and third-party, each carrying a display label that getShortHand
 * returns.
 */
package com.android.phonecleaner.pojo;

public enum AppType {
    SYSTEM("System App"), THIRD_PARTY_APP("Third Party App");

    public final String getShortHand() {
        return shortHand;
    }

    private final String shortHand;

    AppType(String shortHand){
        this.shortHand = shortHand;
    }

}
