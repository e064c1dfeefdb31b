/*
 * Serves two unrelated callbacks through one shared target. A chip-group change casts the target
 * to FeedbackFragment, while a task callback casts the same target to a completion source.
 */
package com.android.phonecleaner.ui.feedback;

import com.google.android.material.chip.ChipGroup;

import d8.a_2;
import d8.i_2;
import d8.j_2;

import ga.k0_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class FeedbackChipListener implements ChipGroup.d_2 , a_2 {

    /**
     * Its runtime type depends on which interface method will be called, so one instance must only
     * receive the matching callback.
     */
    public final Object target;

    public FeedbackChipListener(Object target) {
        this.target = target;
    }

    @Override
    public final void b(ChipGroup chipGroup, ArrayList list) {
        FeedbackFragment.onCheckedChipsChanged((FeedbackFragment) target, chipGroup, list);
    }

    // Passes the task's result or failure on to the completion source.
    @Override
    public final Object a(i_2 task) {
        j_2 completionSource = (j_2) this.target;
        ExecutorService executor = k0_2.a;
        // When task.o() is true, the value from k() is handed to d(). Otherwise the exception from
        // j() is handed to c().
        if (task.o()) {
            completionSource.d(task.k());
        } else {
            Exception exception = task.j();
            // Throws NullPointerException if j() yields null, instead of passing null on to c().
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        // Always returns null, whichever branch ran.
        return null;
    }
}
