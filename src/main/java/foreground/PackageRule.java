package foreground;

/**
 * A package the poller watches (PollingScheduler.rules, by package name). The service registers its
 * own package; every foreground package is reported to the scheduler's foregroundWatcher.
 */
public final class PackageRule {
    public PackageRule() {}
}
