/*
 * A task that runs again on its own: each run reports one foreground package, then puts the same
 * task back on the scheduler's executor. The chain ends only when the executor is null or shut
 * down.
 */
package polling;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * One poll of the foreground app: reads the last app moved to the foreground from
 * UsageStatsManager's events (the last hour), tells the scheduler's foregroundWatcher, then
 * schedules itself again after intervalMs on the scheduler's executor.
 */
public final class PollTask implements Runnable {
    public final int mode;
    public final PollingScheduler scheduler;
    public final Context context;

    public PollTask(int mode, PollingScheduler scheduler, Context context) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.context = context;
    }

    public static String foregroundPackage(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - TimeUnit.HOURS.toMillis(1), now);
        UsageEvents.Event event = new UsageEvents.Event();
        String foreground = null;
        // The loop keeps the package of the last ACTIVITY_RESUMED event it reads. With no such
        // event in the hour, foreground stays null and the watcher is told null.
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                foreground = event.getPackageName();
            }
        }
        return foreground;
    }

    @Override
    public void run() {
        try {
            if (scheduler.foregroundWatcher != null) {
                scheduler.foregroundWatcher.onForeground(foregroundPackage(context));
            }
        } catch (RuntimeException e) {
            Log.e("PollTask", "poll failed", e);
        }
        if (scheduler.executor != null && !scheduler.executor.isShutdown()) {
            scheduler.executor.schedule(this, scheduler.intervalMs, TimeUnit.MILLISECONDS);
        }
    }
}
