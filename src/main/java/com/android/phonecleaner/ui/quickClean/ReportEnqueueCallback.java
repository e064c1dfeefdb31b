/*
 * Bridges task completions to app code. k hands a finished task and the stored target to
 * CleaningResultFragment.onReviewFlowCompleted. a checks a task whose result is a report, logs the
 * outcome and removes the report's file; a never reads the target field.
 */
package com.android.phonecleaner.ui.quickClean;

import android.util.Log;

import d8.a_2;
import d8.d_2;
import d8.i_2;

import da.e_2;

import ga.z_2;

import java.io.File;

public final class ReportEnqueueCallback implements d_2, a_2 {
    /**
     * Only k reads this, and it casts it to wc.a_2, so a target of any other type fails with
     * ClassCastException when k runs.
     */
    public final Object target;

    public ReportEnqueueCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void k(i_2 task) {
        CleaningResultFragment.onReviewFlowCompleted((wc.a_2) this.target, task);
    }

    // Deletes the report file once the report has been handed over
    @Override
    public final Object a(i_2 task) {
        if (task.o()) {
            z_2 report = (z_2) task.k();
            e_2 logger = e_2.v_3;
            StringBuilder enqueuedMessage = androidx.activity.e_2.d("Crashlytics report successfully enqueued to DataTransport: ");
            enqueuedMessage.append(report.c());
            logger.d(enqueuedMessage.toString());
            File file = report.b();
            // A failed delete is only logged through logger.j; the method still returns TRUE.
            if (file.delete()) {
                StringBuilder deletedMessage = androidx.activity.e_2.d("Deleted report file: ");
                deletedMessage.append(file.getPath());
                logger.d(deletedMessage.toString());
            } else {
                StringBuilder failedMessage = androidx.activity.e_2.d("Crashlytics could not delete report file: ");
                failedMessage.append(file.getPath());
                logger.j(failedMessage.toString(), null);
            }
            return Boolean.TRUE;
        }
        // When task.o() is false, no file is touched, task.j() goes to Log.w as the throwable, and
        // FALSE is returned.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
        return Boolean.FALSE;
    }
}
