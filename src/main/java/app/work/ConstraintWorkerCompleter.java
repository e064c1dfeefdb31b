/*
 * Runnable that, holding worker.B's monitor, hands worker.D either a new ListenableWorker.a_2.b_2
 * through i when worker.C is true, or the completer future through l otherwise.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.WorkFuture;

public final class ConstraintWorkerCompleter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final WorkFuture completer;

    public ConstraintWorkerCompleter(ConstraintTrackingWorker worker,
            WorkFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    public final void run() {
        // Reading worker.C and making the call under one lock keeps them atomic with respect to
        // other code synchronized on worker.B.
        synchronized (worker.B) {
            if (worker.C) {
                worker.D.i(new ListenableWorker.a_2.b_2());
            } else {
                worker.D.l(completer);
            }
        }
    }
}
