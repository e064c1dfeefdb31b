/*
 * Seeds Robolectric's package manager and usage-stats shadows with other apps as a phone would
 * have them. installLauncherApp registers a user package and a MAIN/LAUNCHER activity for it.
 * recordUse adds one foreground interval to the usage records.
 */
package com.android.phonecleaner.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowUsageStatsManager;

/** Installed apps and their recorded use, as a phone has them. */
public final class Apps {

    private Apps() {
    }

    /** Installs a user app with a launcher activity, named {@code label}. */
    public static void installLauncherApp(Context context, String packageName, String label) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        // Setting nonLocalizedLabel makes loadLabel return the label without a string resource.
        app.nonLocalizedLabel = label;
        // No FLAG_SYSTEM, so the package counts as a user app.
        app.flags = 0;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);
        // Derives the activity name from the package name, e.g. "com.example.foo" gets
        // "com.example.foo.MainActivity".
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Records that {@code packageName} was in the foreground for {@code foregroundMillis}, ending {@code endedAt}. */
    public static void recordUse(Context context, String packageName, long endedAt, long foregroundMillis) {
        UsageStatsManager usm = context.getSystemService(UsageStatsManager.class);
        // The interval runs backwards from endedAt; for example, endedAt 10000 and
        // foregroundMillis 3000 give a first timestamp of 7000 and a last of 10000.
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName)
                .setFirstTimeStamp(endedAt - foregroundMillis)
                .setLastTimeStamp(endedAt)
                .setLastTimeUsed(endedAt)
                .setTotalTimeInForeground(foregroundMillis)
                .build());
    }
}
