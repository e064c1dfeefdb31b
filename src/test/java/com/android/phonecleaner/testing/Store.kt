package com.android.phonecleaner.testing

import android.content.Context
import com.android.phonecleaner.datastore.PreferenceDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The app's stored flags, written through its own store as an earlier run would have. */
object Store {
    /** Onboarding and the first clean-up were done on an earlier run. */
    @JvmStatic
    fun firstRunDone(context: Context) = runBlocking {
        val store = PreferenceDataStore(context)
        store.setIsOnBoarding(false)
        store.editFirstTimeOpen(false)
    }

    /** The stored theme mode and temperature unit, as the app reads them back. */
    @JvmStatic
    fun themeAndUnit(context: Context) = runBlocking {
        val store = PreferenceDataStore(context)
        store.themeMode.first() + "/" + store.temperatureUnit.first()
    }
}
