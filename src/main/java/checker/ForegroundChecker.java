package checker;

/**
 * Names the callback the foreground poller (polling.PollTask) reports to.
 */
public final class ForegroundChecker {
    private ForegroundChecker() {}

    /** Told the package now in the foreground (null when none is known). */
    public interface ForegroundProcessCallback {
        void onForeground(String packageName);
    }
}
