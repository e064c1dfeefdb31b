package com.ixvolix.locker.ui;

import android.os.Bundle;

import androidx.activity.p;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kc.m_2;

import p1.u_2;

import wc.l_2;

/**
 * When a different lock type is picked, opens that type's setup screen with msg "changePassType"
 * and fromSettings true.
 */
public final class OnLockTypeChanged extends xc.j_2 implements l_2 {
    public final String lockType;
    public final LockSettingsFragment fragment;

    public OnLockTypeChanged(LockSettingsFragment fragment, String lockType) {
        super(1);
        this.lockType = lockType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String selectedType = (String) o;
        xc.i_2.f("it", selectedType);
        // Picking the current type again does nothing.
        if (!xc.i_2.a(lockType, selectedType)) {
            LockSettingsFragment settingsFragment = fragment;

            kc.g_2[] args = new kc.g_2[2];
            kc.g_2<String, Object> msgPair = new kc.g_2<String, Object>("msg", "changePassType");
            args[0] = msgPair;
            kc.g_2<String, Object> fromSettingsPair = new kc.g_2<String, Object>("fromSettings", Boolean.TRUE);
            args[1] = fromSettingsPair;
            Bundle bundle = p.f(args);
            u_2  destination = p.n(settingsFragment).e();
            // The guard on lockSettingsFragment stops navigation being triggered from another
            // screen.
            if (destination != null && destination.C == R.id.lockSettingsFragment) {

                // A type other than these three falls through without navigating.
                switch (selectedType) {
                    case "patternLock":
                        p.n(settingsFragment).h(R.id.action_lockSettingsFragment_to_patternFragment,bundle,null);
                        break;
                    case "passLock":
                        p.n(settingsFragment).h(R.id.action_lockSettingsFragment_to_passFragment,bundle,null);
                        break;
                    case "pinLock":
                        p.n(settingsFragment).h(R.id.action_lockSettingsFragment_to_pinFragment,bundle,null);
                        break;
                }
            }
        }
        return m_2.a;
    }

}
