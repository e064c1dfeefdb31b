package com.ixvolix.locker.ui;

import kc.m_2;

import wc.l_2;

/**
 * Stores a choice under "lockSettings" only when it differs from the value given at construction.
 * apply writes asynchronously.
 */
public final class SaveLockSetting extends xc.j_2 implements l_2 {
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
        xc.i_2.f("it", s);
        if (!xc.i_2.a(this.initialValue, s)) {
            this.fragment.getPrefUtils().sharedPreferences.edit().putString("lockSettings", s).apply();
        }
        return m_2.a;
    }
}
