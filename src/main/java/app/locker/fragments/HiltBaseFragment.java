/*
 * Gives a fragment a lazily built dependency component and a context wrapper that carries that
 * component. generatedComponent creates one FragmentComponentManager under double-checked locking.
 * Either onAttach overload first builds the wrapper, then injects the fragment once through
 * injectBaseFragment. That call casts this to BaseFragment, so the concrete subclass must be one.
 * getContext, the layout inflater and the default ViewModel factory all hand out wrapped versions
 * tied to this fragment.
 */
package app.locker.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvolix.locker.ui.BaseFragment;

import components.ComponentProvider;

import contextfix.ContextFixFlags;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import viewmodels.ViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements ComponentProvider {
  /**
   * Built once, on the first attach or getContext call, and kept for the fragment's lifetime.
   */
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  /**
   * The field is volatile so the unlocked null check in generatedComponent sees a manager that is
   * fully built. componentLock makes sure only one manager is ever created.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Comes from ContextFixFlags.isFixDisabled. When true, getContext keeps returning the wrapper
   * even after the host context has gone.
   */
  public boolean contextIsDirect;

  public boolean injected = false;

  public HiltBaseFragment() {
    super();
  }

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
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
    // When the fragment is not attached and the flag is false, callers get null instead of a stale
    // wrapper.
    if (super.getContext() == null && !contextIsDirect) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // super.getContext() is used so this step does not go back through the overriding getContext.
    // The context present on the first call is the one that stays wrapped.
    if (contextWrapper == null) {
      contextWrapper =
          new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      contextIsDirect = ContextFixFlags.isFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper
    // still leads to the activity that is attaching now.
    androidx.biometric.i0_2.a(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Both attach overloads can run for one attach, so the flag limits injection to a single time.
    if (!injected) {
      injected = true;
      ((BaseFragmentInjector) generatedComponent()).injectBaseFragment(
              (BaseFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BaseFragmentInjector) generatedComponent()).injectBaseFragment(
              (BaseFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context that carries the fragment's component
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in, so ViewModelFactories.forFragment can build on
    // it.
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
