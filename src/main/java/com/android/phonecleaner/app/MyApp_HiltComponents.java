/*
 * Declares the app's Hilt component tree as abstract classes nested in a holder that cannot be
 * instantiated: singleton, service, activity-retained, activity, fragment, view,
 * view-with-fragment and view-model. Each component lists injector interfaces for the classes it
 * fills and entry points Hilt's managers call to reach child builders, so a child is only built
 * from its parent. Each nested Builder narrows Hilt's generic builder return types, and the
 * BuilderModule interfaces bind each nested Builder to that generic type. Hilt_MyApp obtains the
 * singleton through DaggerMyApp_HiltComponents_SingletonC.builder().
 */
package com.android.phonecleaner.app;

import dagger.hilt.android.ViewModelLifecycle;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import com.ixvolix.locker.LockActivity;
import com.ixvolix.locker.service.AppService;
import com.ixvolix.locker.service.BootCompleteReceiver;
import com.ixvolix.locker.ui.AppsFragment;
import com.ixvolix.locker.ui.BaseFragment;
import com.ixvolix.locker.ui.EmailFragment;
import com.ixvolix.locker.ui.ForgotPasswordFragment;
import com.ixvolix.locker.ui.LockSettingsFragment;
import com.ixvolix.locker.ui.PassFragment;
import com.ixvolix.locker.ui.PatternFragment;
import com.ixvolix.locker.ui.PinFragment;
import com.ixvolix.locker.ui.SelectAppsFragment;
import com.android.phonecleaner.ui.activity.MainActivity_GeneratedInjector;
import com.android.phonecleaner.ui.boost.DoneBoostingFragment_GeneratedInjector;
import com.android.phonecleaner.ui.settings.ScheduleFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import lockactivity.LockActivityInjector;

import lockservice.AppServiceInjector;
import lockservice.BootCompleteReceiverInjector;

import app.locker.fragments.AppsFragmentInjector;
import app.locker.fragments.BaseFragmentInjector;
import app.locker.fragments.EmailFragmentInjector;
import app.locker.fragments.ForgotPasswordFragmentInjector;
import app.locker.fragments.LockSettingsFragmentInjector;
import app.locker.fragments.PassFragmentInjector;
import app.locker.fragments.PatternFragmentInjector;
import app.locker.fragments.PinFragmentInjector;
import app.locker.fragments.SelectAppsFragmentInjector;

public final class MyApp_HiltComponents {
  /**
   * Private constructor: the class only groups nested types.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Binds the service component's own builder to the generic ServiceComponentBuilder that
   * ServiceComponentManager requests.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lets the generic FragmentComponentBuilder resolve to FragmentC.Builder.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Lets the generic ViewComponentBuilder resolve to ViewC.Builder.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lets the generic ViewModelComponentBuilder resolve to ViewModelC.Builder.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Lets the generic ActivityComponentBuilder resolve to ActivityC.Builder.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Lets the generic ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Lets the generic ViewWithFragmentComponentBuilder resolve to ViewWithFragmentC.Builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root of the tree, built once per application; it injects MyApp and BootCompleteReceiver, and
   * its two builder methods are the only ways down to the retained and service components.
   */
  public abstract static class SingletonC implements
      BootCompleteReceiverInjector,
      MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver);

    /**
     * Entry into the activity-retained component, from which activity components are built.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Builder ServiceComponentManager uses to create a ServiceC for each service injected.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Flags read by FragmentGetContextFix to decide whether its fragment context fix is turned
     * off.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }

  /**
   * Child of the singleton, created per service; it injects AppService.
   */
  public abstract static class ServiceC implements
      AppServiceInjector,
      ServiceComponent,
      GeneratedComponent {
    @Override
    public abstract void injectAppService(AppService appService);

    /**
     * The service instance must be supplied through service before build.
     */
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Component that outlives configuration changes and builds the activity components, so objects
   * scoped here survive activity recreation.
   */
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lifecycle whose end marks when retained-scoped objects can be released.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Child built from FragmentC.viewWithFragmentComponentBuilder, for views attached inside a
   * fragment.
   */
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * The view must be given before build.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Child built from ActivityC.viewComponentBuilder, for views tied only to an activity.
   */
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component created per view model; HiltViewModelFactory reads its map to construct view models.
   */
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Maps each view model key to a provider that creates it.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * Both SavedStateHandle and ViewModelLifecycle must be set before build.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Child of ActivityC, created per fragment; it injects the nine locker fragments redeclared
   * below plus the boost-done and schedule fragments through their injector interfaces.
   */
  public abstract static class FragmentC implements
      AppsFragmentInjector,
      BaseFragmentInjector,
      EmailFragmentInjector,
      ForgotPasswordFragmentInjector,
      LockSettingsFragmentInjector,
      PassFragmentInjector,
      PatternFragmentInjector,
      PinFragmentInjector,
      SelectAppsFragmentInjector,
      DoneBoostingFragment_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Override
    public abstract void injectAppsFragment(AppsFragment appsFragment);

    @Override
    public abstract void injectBaseFragment(BaseFragment baseFragment);

    @Override
    public abstract void injectEmailFragment(EmailFragment emailFragment);

    @Override
    public abstract void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);

    @Override
    public abstract void injectLockSettingsFragment(LockSettingsFragment lockSettingsFragment);

    @Override
    public abstract void injectPassFragment(PassFragment passFragment);

    @Override
    public abstract void injectPatternFragment(PatternFragment patternFragment);

    @Override
    public abstract void injectPinFragment(PinFragment pinFragment);

    @Override
    public abstract void injectSelectAppsFragment(SelectAppsFragment selectAppsFragment);

    /**
     * Factory source used to produce the view model factory for a fragment.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Parent entry for the view-with-fragment component.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * The fragment must be given before build.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Created per activity from the retained component; injects LockActivity and MainActivity and is
   * the parent of the fragment, view and view-model builders.
   */
  public abstract static class ActivityC implements
      LockActivityInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract void injectLockActivity(LockActivity lockActivity);

    /**
     * Factory source used to produce the view model factory for an activity.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys of the view models this component can supply, read when choosing a factory.
     */
    public abstract Set<String> getViewModelKeys();

    /**
     * The activity must be given before build.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }
}
