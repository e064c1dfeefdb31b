package com.android.phonecleaner.testing;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import com.android.phonecleaner.datastore.PreferenceDataStore;
import com.android.phonecleaner.datastore.PreferenceDataStoreKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's preferences store (DataStore "preferences"). It lives as long as the process, so each
 * test starts by clearing what earlier tests stored.
 */
public final class Prefs {

    private Prefs() {
    }

    public static void clear(Context context) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    PreferencesKt.edit(PreferenceDataStoreKt.getDataStore(context), (prefs, c) -> {
                        prefs.clear();
                        return Unit.INSTANCE;
                    }, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The unit the settings screen stores ("C" or "F"). */
    public static void setTemperatureUnit(Context context, String unit) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    new PreferenceDataStore(context).editTemperatureUnit(unit, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
