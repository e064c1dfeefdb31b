package com.android.phonecleaner.testing;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's memory and its running app processes, as ActivityManager reports them: each running
 * app holds some memory; killBackgroundProcesses ends the package's process and gives its memory
 * back to the free memory. Every kill asked for is recorded.
 */
@Implements(ActivityManager.class)
public class RunningApps extends ShadowActivityManager {

    private static long totalMem;
    private static long availMem;
    private static final Map<String, Long> running = new LinkedHashMap<>();
    private static final List<String> killRequests = Collections.synchronizedList(new ArrayList<>());

    /** A phone with [total] bytes of memory, [free] of them free before any app runs; no app runs yet. */
    public static void memory(long total, long free) {
        reset();
        totalMem = total;
        availMem = free;
    }

    /** Installs [packageName] (a system app when [system]) and, when [bytes] > 0, runs it holding that much memory. */
    public static void install(String packageName, boolean system, long bytes) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
        if (bytes > 0) {
            running.put(packageName, bytes);
            availMem -= bytes;
        }
    }

    /** Packages the app asked to kill, in order. */
    public static List<String> killRequests() {
        synchronized (killRequests) {
            return new ArrayList<>(killRequests);
        }
    }

    public static synchronized boolean isRunning(String packageName) {
        return running.containsKey(packageName);
    }

    public static synchronized long usedMem() {
        return totalMem - availMem;
    }

    @Implementation(minSdk = 34, methodName = "getMemoryInfo")
    protected void getMemoryInfoU(MemoryInfo outInfo) {
        synchronized (RunningApps.class) {
            outInfo.totalMem = totalMem;
            outInfo.availMem = availMem;
            outInfo.threshold = totalMem / 10;
            outInfo.lowMemory = availMem < outInfo.threshold;
        }
    }

    @Implementation
    protected List<RunningAppProcessInfo> getRunningAppProcesses() {
        List<RunningAppProcessInfo> list = new ArrayList<>();
        synchronized (RunningApps.class) {
            for (String packageName : running.keySet()) {
                RunningAppProcessInfo process = new RunningAppProcessInfo(packageName, list.size() + 1000, new String[] {packageName});
                process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
                list.add(process);
            }
        }
        return list;
    }

    @Implementation
    protected void killBackgroundProcesses(String packageName) {
        killRequests.add(packageName);
        synchronized (RunningApps.class) {
            Long freed = running.remove(packageName);
            if (freed != null) {
                availMem += freed;
            }
        }
    }

    @Resetter
    public static void reset() {
        ShadowActivityManager.reset();
        synchronized (RunningApps.class) {
            running.clear();
            totalMem = 0;
            availMem = 0;
        }
        killRequests.clear();
    }
}
