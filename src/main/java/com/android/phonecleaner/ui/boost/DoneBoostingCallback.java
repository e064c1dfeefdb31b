/*
 * Holds a done-boosting fragment and a completion Function0, and when the review task completes it
 * hands both, together with the task, to the fragment's static review-flow handler.
 */
package com.android.phonecleaner.ui.boost;

import d8.OnCompleteListener;
import d8.Task;

public final class DoneBoostingCallback implements OnCompleteListener {
    public final DoneBoostingFragment fragment;
    public final wc.Function0 onFinished;

    @Override
    public final void onCompleted(Task task) {
        DoneBoostingFragment.onReviewFlowReady(this.fragment, null, this.onFinished, task);
    }

    // The review manager argument is not kept; null is passed on instead.
    public DoneBoostingCallback(DoneBoostingFragment doneBoostingFragment, r9.ReviewManager reviewManager, wc.Function0 function) {
        this.fragment = doneBoostingFragment;
        this.onFinished = function;
    }
}
