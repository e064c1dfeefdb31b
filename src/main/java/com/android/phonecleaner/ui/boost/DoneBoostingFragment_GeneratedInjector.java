/*
 * Declares the component method that injects members into a done-boosting fragment.
 */
package com.android.phonecleaner.ui.boost;

public interface DoneBoostingFragment_GeneratedInjector {
    void injectDoneBoostingFragment(DoneBoostingFragment doneBoostingFragment);
}
