package base;

/**
 * Hilt's generated base of LockActivity (Hilt_LockActivity), written by hand as for MainActivity:
 * the activity component injects LockActivity through lockactivity.LockActivityInjector.
 */

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public BaseActivity() {
      this._initHiltInternal();
   }

   public BaseActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered from every constructor so that injection happens as soon as a context becomes
      // available.
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseActivity.this.inject();
         }
      });
   }

   public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      return this.getComponentManager();
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking: the volatile field plus the lock ensure only one component manager is
    * ever created, even under concurrent first calls.
    */
   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // Guards against injecting twice if the context-available callback runs more than once.
      if (!this.injected) {
         this.injected = true;
         ((lockactivity.LockActivityInjector)this.generatedComponent()).injectLockActivity((com.ixvolix.locker.LockActivity)this);
      }

   }
}
