package com.android.phonecleaner.app;

import ac.b_2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import bc.c_2;
import bc.e_2;
import bc.f_2;
import bc.g_2;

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

import ec.d_2;

import hc.a_2;

import java.util.Map;
import java.util.Set;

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

/**
 * Holds the component definitions and cannot be instantiated. Each parent exposes the builder of
 * its child. SingletonC leads to ActivityRetainedC and ServiceC. ActivityRetainedC leads to
 * ActivityC. ActivityC leads to FragmentC, ViewC and ViewModelC. FragmentC leads to
 * ViewWithFragmentC.
 */
public final class MyApp_HiltComponents {
  private MyApp_HiltComponents() {
  }

  /**
   * Each BuilderModule binds a component's Builder to the builder type its parent hands out. A new
   * component needs both the module and the parent accessor.
   */
  public interface ServiceCBuilderModule {
    dc.d_2 bind(ServiceC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    dc.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    dc.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    dc.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    dc.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    dc.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    dc.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide root component. It injects BootCompleteReceiver and MyApp, and it hands out
   * the retained and service component builders.
   */
  public abstract static class SingletonC implements
      BootCompleteReceiverInjector,
      MyApp_GeneratedInjector,
      cc.a_2.a_3,
      dagger.hilt.android.internal.managers.c_2.a_2,
      dagger.hilt.android.internal.managers.g_2.a_2,
      a_2 {
    @Override
    public abstract void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver);

    @Override
    public abstract dc.b_2 retainedComponentBuilder();

    @Override
    public abstract dc.d_2 serviceComponentBuilder();

    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }

  /**
   * One instance per service. The builder must be given the Service before build, and it injects
   * AppService.
   */
  public abstract static class ServiceC implements
      AppServiceInjector,
      bc.d_2,
      a_2 {
    @Override
    public abstract void injectAppService(AppService appService);

    public interface Builder extends dc.d_2 {
      @Override
      bc.d_2 build();

      @Override
      dc.d_2 service(Service service);
    }
  }

  /**
   * Sits between the singleton and activity components and creates activity components.
   */
  public abstract static class ActivityRetainedC implements
      bc.b_2,
      dagger.hilt.android.internal.managers.a_2.a_3,
      dagger.hilt.android.internal.managers.c_2.c_3,
      a_2 {
    @Override
    public abstract dc.a_2 activityComponentBuilder();

    @Override
    public abstract ac.a_2 getActivityRetainedLifecycle();

    public interface Builder extends dc.b_2 {
      @Override
      bc.b_2 build();
    }
  }

  public abstract static class ViewWithFragmentC implements
      g_2,
      a_2 {
    public interface Builder extends dc.g_2 {
      g_2 build();

      dc.g_2 view(View view);
    }
  }

  public abstract static class ViewC implements
      e_2,
      a_2 {
    public interface Builder extends dc.e_2 {
      e_2 build();

      dc.e_2 view(View view);
    }
  }

  /**
   * The builder takes a SavedStateHandle and a view-model lifecycle. getHiltViewModelMap maps
   * string keys to view-model providers.
   */
  public abstract static class ViewModelC implements
      f_2,
      d_2.a_2,
      a_2 {
    @Override
    public abstract Map<String, jc.a_2<ViewModel>> getHiltViewModelMap();

    public interface Builder extends dc.f_2 {
      @Override
      f_2 build();

      @Override
      dc.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      dc.f_2 viewModelLifecycle(b_2 viewModelLifecycle);
    }
  }

  /**
   * Injects the locker fragments plus DoneBoostingFragment and ScheduleFragment. A fragment needs
   * its injector interface listed here before it can be injected.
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
      c_2,
      ec.a_2.b_2,
      a_2 {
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

    @Override
    public abstract ec.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract dc.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends dc.c_2 {
      @Override
      c_2 build();

      @Override
      dc.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Injects LockActivity and MainActivity. It also creates fragment, view and view-model
   * components for that activity.
   */
  public abstract static class ActivityC implements
      LockActivityInjector,
      MainActivity_GeneratedInjector,
      bc.a_2,
      ec.a_2.a_3,
      dagger.hilt.android.internal.managers.f_2.a_2,
      a_2 {
    @Override
    public abstract void injectLockActivity(LockActivity lockActivity);

    @Override
    public abstract ec.a_2.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract dc.c_2 fragmentComponentBuilder();

    public abstract dc.e_2 viewComponentBuilder();

    public abstract dc.f_2 getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public interface Builder extends dc.a_2 {
      @Override
      bc.a_2 build();

      @Override
      dc.a_2 activity(Activity activity);
    }
  }
}
