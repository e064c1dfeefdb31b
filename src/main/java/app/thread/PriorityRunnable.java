package app.thread;

import android.os.Process;

// Runs the wrapped task after lowering the current thread to background priority.
public final class PriorityRunnable implements Runnable {

    public final Runnable target;

    public PriorityRunnable(Runnable runnable) {
        this.target = runnable;
    }

    @Override
    public final void run() {
        // Lowers the calling thread and never restores it, so a reused pool thread stays lowered.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.target.run();
    }
}
