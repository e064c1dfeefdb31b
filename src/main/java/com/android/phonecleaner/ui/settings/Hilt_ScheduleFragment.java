/*
 * Gives ScheduleFragment Hilt injection. On either onAttach it wraps the host context in a
 * component context, then injects through the fragment component, which componentManager builds
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt's wrappers, so views and ViewModels made by this fragment are created with Hilt's
 * component available.
 */
package com.android.phonecleaner.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.android.phonecleaner.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of ScheduleFragment (what the Hilt annotation processor would generate, written
 * after ui/boost/Hilt_DoneBoostingFragment): builds the fragment component and injects
 * ScheduleFragment's akPref the first time it is attached.
 */
public abstract class Hilt_ScheduleFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The volatile read skips the lock once the manager is
        // built, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // While detached this returns null. The exception is when the flag read at the first
        // attach disables the fix: the wrapper from that attach is then still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is created once per fragment instance, and later attaches reuse it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A later attach to a different activity fails here, rather than keeping a wrapper and
        // component tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this inflater and the fragment, so they can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        // Both onAttach overloads can run for one attach, and this flag limits injection to the
        // first call.
        if (!this.injected) {
            this.injected = true;
            ((ScheduleFragment_GeneratedInjector) generatedComponent()).injectScheduleFragment((ScheduleFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
