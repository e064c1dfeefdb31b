/*
 * Base class that makes LockSettingsFragment a Hilt injection target. generatedComponent creates
 * the FragmentComponentManager on first use, onAttach builds a FragmentContextWrapper around the
 * host context and injects the fragment, and getContext and onGetLayoutInflater expose that
 * wrapper in place of the host context. Injection depends on two casts: this must be a
 * LockSettingsFragment and the component must implement LockSettingsFragmentInjector.
 */
package app.locker.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.i0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvolix.locker.ui.LockSettingsFragment;

import component.ComponentProvider;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.ViewModelFactories;

public abstract class BaseLockSettingsFragment extends Fragment implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public boolean isActivityContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseLockSettingsFragment() {}

    @Override
    public final Object generatedComponent() {
       // Double-checked locking on componentLock: the unsynchronized read skips the lock once the
       // manager exists, and the second read inside stops two threads from each building one.
       if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null when the base context is null and isActivityContext is false; in every other case
        // the cached wrapper, built on first need, is returned.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return fragmentContext;
    }

    public final void initializeComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            isActivityContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LockSettingsFragmentInjector) generatedComponent()).injectLockSettingsFragment((LockSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a wrapper built around the inflater and this
        // fragment rather than the bare host context; a new wrapper is made on each call.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseLockSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContext = this.fragmentContext;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now being attached.
        i0_2.a(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LockSettingsFragmentInjector) generatedComponent()).injectLockSettingsFragment((LockSettingsFragment) this);
        }
    }
}
