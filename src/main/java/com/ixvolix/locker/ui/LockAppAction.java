package com.ixvolix.locker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.ixvolix.locker.service.AppService;

import kc.m_2;

import wc.p;

import model.AppInfo;

/**
 * Called with an app and its list position when the user asks to lock that app.
 */
public final class LockAppAction extends xc.j_2 implements p {
    public final AppsFragment fragment;

    public LockAppAction(AppsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AppInfo app = (AppInfo) o;
        int position = ((Number) o1).intValue();
        xc.i_2.f("it", app);
        boolean permissionOk = false;
        android.content.Context context = fragment.requireContext();
        xc.i_2.e("requireContext()", context);

        // Usage access must be granted before an app can be locked
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            xc.i_2.e("context.packageManager", packageManager);

            android.content.pm.ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            xc.i_2.e("packageManager.getApplic\u2026o(context.packageName, 0)", applicationInfo);

            android.app.AppOpsManager appOpsManager = (android.app.AppOpsManager) context.getSystemService("appops");
            xc.i_2.c(appOpsManager);
            int result = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            // Mode 0 is AppOpsManager.MODE_ALLOWED. Any other mode, or a missing package, leaves
            // permissionOk false.
            if (result == 0) {
                permissionOk = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }


        if (!permissionOk) {
            fragment.showPermissionDialog();
        } else if (!Settings.canDrawOverlays(fragment.requireContext())) {
            fragment.showPermissionDialog();
        } else {
            // Removed by index, so position must still point at this app in appList. The listener
            // runs afterwards so the list reflects the removal.
            fragment.getViewModel().appList.remove(fragment.getViewModel().appList.get(position));

            wc.a_2<m_2> listener = fragment.getViewModel().onListChanged;
            if (listener != null) {
                listener.invoke();
            }

            g0.a_2.c(fragment.requireContext(), new Intent(fragment.getContext(), AppService.class));
            // The AppService intent is passed on before lockApp is called, and the toast action is
            // handed to lockApp.
            fragment.getViewModel().lockApp(app, new ShowLockedToastAction(fragment, app));
        }
        return m_2.a;
    }

}
