package com.ixvolix.locker.ui;

import kc.m_2;

import wc.l_2;

import model.AppInfo;

/**
 * Flips whether the app is in selectedApps. Membership uses AppInfo equality, so equal instances
 * count as one app.
 */
public final class ToggleSelectedApp extends xc.j_2 implements l_2 {
    public final SelectAppsFragment fragment;

    public ToggleSelectedApp(SelectAppsFragment selectAppsFragment) {
        super(1);
        this.fragment = selectAppsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AppInfo appInfo = (AppInfo) obj;
        xc.i_2.f("it", appInfo);
        if (this.fragment.getViewModel().selectedApps.contains(appInfo)) {
            this.fragment.getViewModel().selectedApps.remove(appInfo);
        } else {
            this.fragment.getViewModel().selectedApps.add(appInfo);
        }
        return m_2.a;
    }
}
