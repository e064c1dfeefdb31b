package com.ixvolix.locker.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.AppInfo;

/**
 * Flips whether the app is in filteredItems (the apps stored on "use app lock"). Membership uses AppInfo equality, so equal instances
 * count as one app.
 */
public final class ToggleSelectedApp extends Lambda<Unit> implements Function1<AppInfo, Unit> {
    public final SelectAppsFragment fragment;

    public ToggleSelectedApp(SelectAppsFragment selectAppsFragment) {
        super(1);
        this.fragment = selectAppsFragment;
    }

    @Override
    public final Unit invoke(AppInfo obj) {
        AppInfo appInfo = (AppInfo) obj;
        Intrinsics.checkNotNullParameter(appInfo, "it");
        if (this.fragment.getViewModel().filteredItems.contains(appInfo)) {
            this.fragment.getViewModel().filteredItems.remove(appInfo);
        } else {
            this.fragment.getViewModel().filteredItems.add(appInfo);
        }
        return Unit.INSTANCE;
    }
}
