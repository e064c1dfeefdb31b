package com.android.phonecleaner.ui.activity;

import android.content.Context;

import androidx.lifecycle.w0_2;

public abstract class Hilt_MainActivity extends androidx.appcompat.app.c_2 implements hc.b_2 {
   private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_MainActivity() {
      this._initHiltInternal();
   }

   public Hilt_MainActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered from every constructor so that injection happens as soon as a context becomes
      // available.
      this.addOnContextAvailableListener(new c.b_2() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MainActivity.this.inject();
         }
      });
   }

   public hc.b_2 componentManager() {
      return this.getComponentManager();
   }

   public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
      return new dagger.hilt.android.internal.managers.a_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public w0_2.b_2 getDefaultViewModelProviderFactory() {
      return ec.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking: the volatile field plus the lock ensure only one component manager is
    * ever created, even under concurrent first calls.
    */
   public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
         ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)this);
      }

   }
}
