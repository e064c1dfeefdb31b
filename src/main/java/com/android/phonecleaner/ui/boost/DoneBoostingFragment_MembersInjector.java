/*
 * Injects a done-boosting fragment's view binding field from a Provider. injectMembers fetches a
 * binding from the provider each time it runs and assigns it straight to the fragment's _binding
 * field through the static helper. That helper can also be called directly with an explicit
 * binding.
 */
package com.android.phonecleaner.ui.boost;

import com.android.phonecleaner.databinding.FragmentDoneBoostingBinding;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DoneBoostingFragment_MembersInjector implements MembersInjector<DoneBoostingFragment> {
    private final Provider<FragmentDoneBoostingBinding> _bindingProvider;

    public DoneBoostingFragment_MembersInjector(Provider<FragmentDoneBoostingBinding> provider) {
        this._bindingProvider = provider;
    }

    public static MembersInjector<DoneBoostingFragment> create(Provider<FragmentDoneBoostingBinding> provider) {
        return new DoneBoostingFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(DoneBoostingFragment doneBoostingFragment) {
        inject_binding(doneBoostingFragment, this._bindingProvider.get());
    }

    public static void inject_binding(DoneBoostingFragment doneBoostingFragment, FragmentDoneBoostingBinding fragmentDoneBoostingBinding) {
        doneBoostingFragment._binding = fragmentDoneBoostingBinding;
    }
}
