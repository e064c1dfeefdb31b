/*
 * Mutable usage record for one package, holding its name, a launch count and a list of SingleEvent
 * sessions. The no-argument constructor goes through the mask constructor with all three bits set,
 * so a fresh record starts with an empty name, zero launches and an empty list.
 */
package com.android.phonecleaner.pojo;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStat {
    private String packageName;
    private int noOfLaunches;

    private List<SingleEvent> sessionsList;
    public SessionStat(String packageName, int noOfLaunches, List<SingleEvent> sessionsList) {
        this.packageName = packageName;
        this.noOfLaunches = noOfLaunches;
        this.sessionsList = sessionsList;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults
    public SessionStat(String packageName, int noOfLaunches, List sessionsList, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 7 (binary 111) replaces all three arguments with "", 0 and EmptyList,
        // while mask 2 keeps the given name and list and only zeroes the count.
        this((defaultsMask & 1) != 0 ? "" : packageName,
                (defaultsMask & 2) != 0 ? 0 : noOfLaunches,
                (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : sessionsList);
    }

    public SessionStat() {
        this(null, 0, null, 7, null);
    }

    public final int getNoOfLaunches() {
        return this.noOfLaunches;
    }

    public final void setNoOfLaunches(int noOfLaunches) {
        this.noOfLaunches = noOfLaunches;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(String packageName) {
        // Both reference setters reject null through checkNotNullParameter, which throws; the
        // primary constructor does no such check.
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final List<SingleEvent> getSessionsList() {
        return this.sessionsList;
    }

    public final void setSessionsList(List<SingleEvent> sessionsList) {
        Intrinsics.checkNotNullParameter(sessionsList, "<set-?>");
        this.sessionsList = sessionsList;
    }
}
