package com.ixvolix.locker.ui;

import androidx.activity.p;

import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kc.m_2;

import p1.u_2;

import wc.l_2;

/**
 * After the email step, records "oneTimeEmail". It then opens the apps list if apps are already
 * selected, otherwise app selection.
 */
public final class NavigateAfterEmail extends xc.j_2 implements l_2 {
    public final EmailFragment fragment;

    public NavigateAfterEmail(EmailFragment emailFragment) {
        super(1);
        this.fragment = emailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String result = (String) o;
        xc.i_2.f("it", result);
        fragment.getPreferences().sharedPreferences.edit().putBoolean("oneTimeEmail", true).apply();
        u_2 destination = p.n(fragment).e();
        // Navigates only when the destination's C is emailFragment, so a repeated result does not
        // navigate twice.
        if (destination != null && destination.C == R.id.emailFragment) {
            if (fragment.getPreferences().hasSelectedApps()) {
                p.n(fragment).h(R.id.action_emailFragment_to_appsFragment,null, null);
            } else {
                p.n(fragment).h(R.id.action_emailFragment_to_selectAppsFragment,null, null);
            }
        }

        return m_2.a;
    }

}
