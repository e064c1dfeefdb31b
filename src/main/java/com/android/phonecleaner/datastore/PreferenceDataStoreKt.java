/*
 * Holds one shared preferences DataStore. Class loading builds a one-element property-reference
 * array and a delegate that is bound to the migrations and to an IO coroutine scope. getDataStore
 * then asks that delegate for the store, passing the context and that property. Both fields are
 * static and set once, so every caller goes through the same delegate.
 */
package com.android.phonecleaner.datastore;

import android.content.Context;

import androidx.biometric.CoroutineScopeProvider;

import app.convert.Converter;

import delegate.DataStoreMigrations;
import delegate.DataStoreSingletonDelegate;

import reflect.KProperty;

import coroutines.Dispatchers;
import coroutines.SupervisorJob;

import scope.CoroutineScope;

import scheduling.CoroutineDispatcher;

import coroutinecontext.CoroutineContext;

import runtime.DataStorePropertyReference;
import runtime.Intrinsics;
import runtime.Reflection;

import store.DataStore;

import preferences.Preferences;

public final class PreferenceDataStoreKt {

    public static final KProperty<Object>[] $$delegatedProperties;

    private static final Converter dataStore$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        DataStorePropertyReference referance = new DataStorePropertyReference();
        // The getClass() result is discarded; the call only dereferences the value, so a null here
        // fails while the class is loading.
        Reflection.INSTANCE.getClass();

        properties[0] = referance;
        $$delegatedProperties = properties;
        DataStoreMigrations migrations = DataStoreMigrations.INSTANCE;
        CoroutineDispatcher coroutine = Dispatchers.IO;
        SupervisorJob job = new SupervisorJob(null);
        coroutine.getClass();
        // The scope runs on the IO dispatcher with a SupervisorJob, so one failing child job does
        // not cancel its siblings or the scope itself.
        CoroutineScope scope = CoroutineScopeProvider.create(CoroutineContext.Element.DefaultImpls.plus(coroutine, job));
        Intrinsics.checkNotNullParameter("produceMigrations", migrations);

        dataStore$delegate = new DataStoreSingletonDelegate(migrations, scope);
    }

    static final DataStore<Preferences> getDataStore(Context context) {
        return (DataStore) dataStore$delegate.convert(context, $$delegatedProperties[0]);
    }
}
