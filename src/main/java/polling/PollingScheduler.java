package polling;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import checker.ForegroundChecker;
import foreground.PackageRule;

/**
 * State of the foreground poller that AppService sets up: the watched packages, the callback told
 * the foreground package, the interval, the task and the executor that runs it.
 */
public final class PollingScheduler {
    public Map<String, PackageRule> rules = new HashMap<>();
    public ForegroundChecker.ForegroundProcessCallback foregroundWatcher;
    public int intervalMs;
    public PollTask task;
    public ScheduledThreadPoolExecutor executor;
}
