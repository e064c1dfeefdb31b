/*
 * Builds the app's dependency graph as nested component objects and fills the fields of the app's
 * screens, services and receivers. A Builder takes the ApplicationContextModule and yields a
 * SingletonCImpl. From it, a chain of small builders creates each child component, and every child
 * impl keeps references to its ancestors so it can reach their bindings. Injection methods write
 * fields directly, mostly with fresh AppPreferences objects or the Room DAO, both built on the
 * application context. The singleton holds the one BillingUtilsIAP, which is created when MyApp is
 * injected.
 */
package com.android.phonecleaner.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.ui.activity.MainActivity_GeneratedInjector;
import com.android.phonecleaner.di.ViewBindingModuleFragment;
import com.android.phonecleaner.di.ViewBindingModuleFragment_ProvideFragmentDoneBoostingBindingFactory;
import com.android.phonecleaner.ui.boost.DoneBoostingFragment;
import com.android.phonecleaner.ui.boost.DoneBoostingFragment_GeneratedInjector;
import com.android.phonecleaner.ui.boost.DoneBoostingFragment_MembersInjector;
import com.android.phonecleaner.di.FragmentObjectInjection;
import com.android.phonecleaner.di.FragmentObjectInjection_ProvideShredprefFactory;
import com.android.phonecleaner.ui.settings.ScheduleFragment;
import com.android.phonecleaner.ui.settings.ScheduleFragment_GeneratedInjector;
import com.android.phonecleaner.ui.settings.ScheduleFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Hand-written form of the component Dagger generates for MyApp (the Hilt annotation processor is
 * not run in this build). Tree: SingletonC -> ActivityRetainedC -> ActivityC -> FragmentC ->
 * ViewWithFragmentC; ActivityC -> ViewC, ViewModelC; SingletonC -> ServiceC.
 */
public final class DaggerMyApp_HiltComponents_SingletonC {
  /**
   * There are no instances; the graph is reached only through builder().
   */
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The graph needs only one input, the ApplicationContextModule, which supplies the application
   * context to every component below.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws on null, so a missing module fails here rather than at the first
      // injection.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set. Each call makes a
      // new, independent SingletonCImpl, so one graph per app means calling this once and keeping
      // the result.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Each *CImpl extends its MyApp_HiltComponents.SingletonC/ActivityC/FragmentC/...; its implements list holds only what that class lacks.

  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Builds the retained component with only the singleton as its parent; no activity is bound
      // at this level.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * ActivityRetainedCImpl creates this builder with both ancestors already known. The activity is
   * the one value the caller must add before build().
   */
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern one level down: the ancestors come from ActivityCImpl and the fragment from the
   * caller.
   */
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Throws if fragment(...) was not set. The new FragmentCImpl links to all three ancestors.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view inside a fragment, so it carries the fragment's component as
   * well as the activity's.
   */
  private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, view);
    }
  }

  /**
   * A view attached to the activity without a fragment gets this builder, which has no
   * FragmentCImpl.
   */
  private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * This builder hangs off the retained component and skips the activity level. build() requires
   * both the SavedStateHandle and the ViewModelLifecycle.
   */
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Throws if viewModelLifecycle(...) was not called, just as the line above does for the
      // handle.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle,
          viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the singleton; no activity scope is involved.
   */
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws if service(...) was not set.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Stores its ancestors and the view and defines no methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final View view;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
    }
  }

  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC implements
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * A self-alias, so this component can be passed to child builders the same way its ancestors
     * are.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public void injectScheduleFragment(ScheduleFragment scheduleFragment) {
      // akPref: FragmentObjectInjection.provideShredpref(@ApplicationContext context).
      ScheduleFragment_MembersInjector.injectAkPref(scheduleFragment,
          FragmentObjectInjection_ProvideShredprefFactory.provideShredpref(
              new FragmentObjectInjection(), singletonCImpl.applicationContext()));
    }

    // The locker's fragments: prefUtils / preferences = new AppPreferences(@ApplicationContext).
    @Override
    public void injectBaseFragment(com.ixvolix.locker.ui.BaseFragment baseFragment) {
      // Each injection constructs its own AppPreferences on the application context, so fragments
      // do not share one AppPreferences object.
      baseFragment.prefUtils = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    @Override
    public void injectPatternFragment(com.ixvolix.locker.ui.PatternFragment patternFragment) {
      patternFragment.preferences = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    @Override
    public void injectSelectAppsFragment(com.ixvolix.locker.ui.SelectAppsFragment selectAppsFragment) {
      selectAppsFragment.preferences = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity's view-model factory, so a fragment and its activity work from
      // the same key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along so that views built under it reach fragment-level
      // bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl);
    }

    @Override
    public void injectDoneBoostingFragment(DoneBoostingFragment doneBoostingFragment) {
      // The binding is inflated with the activity's layout inflater (the module casts the context
      // to MainActivity).
      DoneBoostingFragment_MembersInjector.inject_binding(doneBoostingFragment,
          ViewBindingModuleFragment_ProvideFragmentDoneBoostingBindingFactory
              .provideFragmentDoneBoostingBinding(new ViewBindingModuleFragment(), activityCImpl.activity));
    }

    // otp: the recovery e-mail and forgot-password screens get the locker's preferences.
    @Override
    public void injectEmailFragment(com.ixvolix.locker.ui.EmailFragment emailFragment) {
      emailFragment.preferences = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    @Override
    public void injectForgotPasswordFragment(com.ixvolix.locker.ui.ForgotPasswordFragment forgotPasswordFragment) {
      forgotPasswordFragment.preferences = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    // locker3: the PIN screen's preferences.
    @Override
    public void injectPinFragment(com.ixvolix.locker.ui.PinFragment pinFragment) {
      pinFragment.preferences = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    // locker3: the lock settings' prefUtils.
    @Override
    public void injectLockSettingsFragment(com.ixvolix.locker.ui.LockSettingsFragment lockSettingsFragment) {
      // This screen takes its preferences through a setter rather than a field, but it gets the
      // same kind of fresh AppPreferences.
      lockSettingsFragment.setPrefUtils(new app.service.AppPreferences(singletonCImpl.applicationContext()));
    }

    // locker3: the password screen's preferences.
    @Override
    public void injectPassFragment(com.ixvolix.locker.ui.PassFragment passFragment) {
      passFragment.preferences = new app.service.AppPreferences(singletonCImpl.applicationContext());
    }

    // hilt: declared by MyApp_HiltComponents.FragmentC.
    @Override
    public void injectAppsFragment(com.ixvolix.locker.ui.AppsFragment appsFragment) {
      // AppsFragment has no injected fields.
    }
  }

  private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final View view;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
    }
  }

  /**
   * Acts both as the activity component and as the entry points Hilt uses to get the view-model
   * factory and to build view components.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC implements
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity has no injected fields.
    }

    @Override
    public void injectLockActivity(com.ixvolix.locker.LockActivity lockActivity) {
      // LockActivity has no injected fields.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory gets the empty key set and a new ViewModelCBuilder tied to the retained
      // component, so any ViewModelC it builds hangs off the retained component rather than this
      // activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // No @HiltViewModel class exists in the app.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Children receive this component and both ancestors. This chain is what lets FragmentCImpl
      // reach the singleton's application context.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // No @HiltViewModel class exists in the app.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Activities created under this retained component share its lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    // Scoped to this component: the same instance must be returned on every call, because the
    // retained-component view model dispatches onCleared to it.
    private final ActivityRetainedLifecycle activityRetainedLifecycle;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // The lifecycle is obtained once, in the constructor. That is what makes
      // getActivityRetainedLifecycle return the same object on every call.
      this.activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets a new ActivityCBuilder, but all of them share this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final Service service;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
      this.service = service;
    }

    /**
     * AppDatabase.getInstance rebuilds only when the application context differs from the cached
     * one, and the database caches its DAO. Each service injection therefore gets the same DAO
     * object for as long as the application context stays the same.
     */
    @Override
    public void injectAppService(com.ixvolix.locker.service.AppService appService) {
      // appDataDao: the DAO of the locker's Room database (one instance per process).
      appService.appDataDao = appdb.AppDatabase.getInstance(singletonCImpl.applicationContext()).appDataDao();
    }
  }

  /**
   * The root of the graph. It also implements BillingEntryPoint, so entry-point lookups on the
   * application component reach billingUtilsIAP() here.
   */
  private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC implements
      SingletonComponent,
      com.android.phonecleaner.ads.BillingEntryPoint {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    // The @ApplicationContext binding; used by the injections that come later (e.g. AkPref).
    Context applicationContext() {
      // Reads the context from the module on every call; no copy is kept in this class.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public void injectMyApp(MyApp myApp) {
      // MyApp has no injected fields. The billing helper is made here, at the app's start, so the
      // client connects and the stored premium flag is read before any screen asks isPremium.
      billingUtilsIAP();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    // ads: one BillingUtilsIAP per app (its state lives in its companion), made by its factory
    // from the @ApplicationContext and a PreferenceDataStore on that context.
    private com.android.phonecleaner.ads.BillingUtilsIAP billingUtilsIAP;

    @Override
    public com.android.phonecleaner.ads.BillingUtilsIAP billingUtilsIAP() {
      // Built on the first request and kept in the field. The call in injectMyApp creates it, and
      // every later call, including BillingEntryPoint lookups, returns that same object.
      if (billingUtilsIAP == null) {
        // The factory takes providers rather than values. One provider yields the application
        // context from the module; the other constructs a new PreferenceDataStore on that context
        // each time it is asked. get() then creates the instance.
        billingUtilsIAP = com.android.phonecleaner.ads.BillingUtilsIAP_Factory.create(
            ApplicationContextModule_ProvideContextFactory.create(applicationContextModule),
            () -> new com.android.phonecleaner.datastore.PreferenceDataStore(applicationContext()))
            .get();
      }
      return billingUtilsIAP;
    }

    // locker3: the boot receiver's DAO (the locker's Room database, one instance per process).
    @Override
    public void injectBootCompleteReceiver(com.ixvolix.locker.service.BootCompleteReceiver bootCompleteReceiver) {
      // Same lookup as the service's DAO: one database per application context, and that database
      // hands back its cached DAO.
      bootCompleteReceiver.appDataDao = appdb.AppDatabase.getInstance(applicationContext()).appDataDao();
    }
  }
}
