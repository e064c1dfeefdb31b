/*
 * Compares two AppInfo objects by appName through Kotlin's compareValues, so a null name sorts
 * before any non-null name.
 */
package app.locker.fragments;

import java.util.Comparator;

import model.AppInfo;

/** Orders apps by their label. */
public final class AppEntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AppInfo) a).appName, ((AppInfo) b).appName);
    }
}
