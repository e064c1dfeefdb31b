package com.android.phonecleaner.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.NetworkStatsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.Map;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.StorageVolumeBuilder;

/** What a phone's system services know of each app: its uid, its storage and the bytes it sent and received. */
public final class AppData {

    private final Context context;
    private final Map<Integer, long[]> traffic = new LinkedHashMap<>();

    public AppData(Context context) {
        this.context = context;
        // The primary shared storage, under the default volume id the storage figures are kept by.
        StorageManager storageManager = context.getSystemService(StorageManager.class);
        shadowOf(storageManager).resetStorageVolumeList();
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("emulated", Environment.getExternalStorageDirectory(),
                "Internal shared storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).setFsUuid(null).build());
        StorageStatsManager ssm = context.getSystemService(StorageStatsManager.class);
        // (the shadow keeps one device: the primary volume)
        List<UUID> ids = volumeUuids();
        shadowOf(ssm).setStorageDeviceFreeAndTotalBytes(ids.get(ids.size() - 1), 40L << 30, 64L << 30);
        // The network statistics service, which Robolectric does not publish: it answers with the traffic set here.
        INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INetworkStatsSession.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSummaryForAllUid")) {
                        NetworkStats stats = new NetworkStats(SystemClock.elapsedRealtime(), traffic.size());
                        // All the traffic went over Wi-Fi; none over mobile data.
                        if (((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI) for (Map.Entry<Integer, long[]> e : traffic.entrySet()) {
                            stats.insertEntry("wlan0", e.getKey(), NetworkStats.SET_DEFAULT, NetworkStats.TAG_NONE,
                                    e.getValue()[0], 1, e.getValue()[1], 1, 0);
                        }
                        return stats;
                    }
                    if (method.getName().equals("getTaggedSummaryForAllUid")) {
                        return new NetworkStats(SystemClock.elapsedRealtime(), 0);
                    }
                    return null;
                });
        INetworkStatsService service = (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INetworkStatsService.class},
                (proxy, method, args) -> method.getName().startsWith("openSession") ? session : null);
        ShadowContextImpl base = Shadow.extract(((ContextWrapper) context).getBaseContext());
        base.setSystemService(Context.NETWORK_STATS_SERVICE, new NetworkStatsManager(context, service));
    }

    /** The ids the primary volume goes by: the default one, and its uuid when it has one. */
    private List<UUID> volumeUuids() {
        List<UUID> ids = new ArrayList<>(List.of(StorageManager.UUID_DEFAULT));
        String uuid = context.getSystemService(StorageManager.class).getStorageVolumes().get(0).getUuid();
        if (uuid != null) {
            ids.add(UUID.fromString(uuid));
        }
        return ids;
    }

    /** Gives the installed package its own uid, app/data/cache bytes, and the Wi-Fi bytes it received and sent. */
    public void set(String packageName, int uid, long appBytes, long dataBytes, long cacheBytes, long rxBytes, long txBytes) {
        ApplicationInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(packageName).applicationInfo;
        info.uid = uid;
        StorageStats stats = new StorageStats();
        stats.codeBytes = appBytes;
        stats.dataBytes = dataBytes;
        stats.cacheBytes = cacheBytes;
        for (UUID uuid : volumeUuids()) {
            shadowOf(context.getSystemService(StorageStatsManager.class))
                    .addStorageStats(uuid, packageName, Process.myUserHandle(), stats);
        }
        traffic.put(uid, new long[] {rxBytes, txBytes});
    }
}
