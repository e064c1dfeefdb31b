/*
 * Saves the picked value under "lockSettings", but only when it differs from the value given at
 * construction; apply writes to disk in the background, so the call returns at once.
 */
package com.ixvolix.locker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveLockSetting extends Lambda implements Function1 {
    public final String initialValue;
    public final LockSettingsFragment fragment;

    public SaveLockSetting(LockSettingsFragment fragment, String str) {
        super(1);
        this.initialValue = str;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object str) {
        String s = (String) str;
        Intrinsics.checkNotNullParameter(s, "it");
        if (!Intrinsics.areEqual(this.initialValue, s)) {
            this.fragment.getPrefUtils().sharedPreferences.edit().putString("lockSettings", s).apply();
        }
        return Unit.INSTANCE;
    }
}
