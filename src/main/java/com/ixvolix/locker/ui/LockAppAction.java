/*
 * A callback that receives an app and its list position when the user asks to lock it. It first
 * checks two grants: usage access through AppOpsManager and drawing over other apps. If either is
 * missing, it shows the fragment's permission dialog and changes nothing. Otherwise it removes the
 * row from the view model's list, runs the view model's loadCallback, starts AppService as a
 * foreground service and inserts the app. ShowLockedToastAction is passed to the insert so it can
 * confirm the lock to the user.
 */
package com.ixvolix.locker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.ixvolix.locker.service.AppService;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import model.AppInfo;

public final class LockAppAction extends kotlin.jvm.internal.Lambda implements Function2 {
    public final AppsFragment fragment;

    public LockAppAction(AppsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AppInfo app = (AppInfo) o;
        // The second argument is boxed, so it is read through Number to get the int position.
        int position = ((Number) o1).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "it");
        boolean permissionOk = false;
        android.content.Context context = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        // Usage access must be granted before an app can be locked
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");

            android.content.pm.ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic\u2026o(context.packageName, 0)");

            android.app.AppOpsManager appOpsManager = (android.app.AppOpsManager) context.getSystemService("appops");
            kotlin.jvm.internal.Intrinsics.checkNotNull(appOpsManager);
            // A result of 0 is AppOpsManager.MODE_ALLOWED; any other mode leaves permissionOk
            // false, and the permission dialog is shown.
            int result = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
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
            // The app at position is fetched and then removed by value; a position outside the
            // list throws before anything is changed.
            fragment.getViewModel().appItems.remove(fragment.getViewModel().appItems.get(position));

            kotlin.jvm.functions.Function0<Unit> listener = fragment.getViewModel().loadCallback;
            if (listener != null) {
                listener.invoke();
            }

            // The service is started before the insert, so it is running when the new locked app
            // is stored.
            androidx.core.content.ContextCompat.startForegroundService(fragment.requireContext(), new Intent(fragment.getContext(), AppService.class));
            fragment.getViewModel().insertData(app, new ShowLockedToastAction(fragment, app));
        }
        return Unit.INSTANCE;
    }

}
