/*
 * Component contract used to inject members into a PatternFragment instance.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.PatternFragment;

public interface PatternFragmentInjector {
    void injectPatternFragment(PatternFragment patternFragment);
}
