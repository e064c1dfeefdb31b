/*
 * Gives a fragment Hilt support: a lazily built FragmentComponentManager, a wrapper context
 * returned from getContext and used for inflation, and member injection on attach. Both onAttach
 * overloads build the wrapper before injecting. Injection casts the component to
 * SelectAppsFragmentInjector and this object to SelectAppsFragment, so any other subclass fails
 * with ClassCastException on attach.
 */
package app.locker.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvolix.locker.ui.SelectAppsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base of {@link SelectAppsFragment} that injects its members when attached.
 */
public abstract class InjectableFragment extends Fragment implements hc.b_2 {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call for the same fragment does not inject again.
     */
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of cc.a_2.a on the base context at wrapper creation; getContext consults it
     * when the base context is null.
     */
    public boolean hasContext;

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads racing here build only one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            hasContext = cc.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and hasContext is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ec.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // sameActivity turns false only when a wrapper already exists from an earlier attach and
        // its activity differs from the one now given.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        androidx.biometric.i0_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelectAppsFragmentInjector) generatedComponent()).injectSelectAppsFragment((SelectAppsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelectAppsFragmentInjector) generatedComponent()).injectSelectAppsFragment((SelectAppsFragment) this);
        }
    }
}
