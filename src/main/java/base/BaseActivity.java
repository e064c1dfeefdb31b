package base;

/**
 * Hilt's generated base of LockActivity (Hilt_LockActivity), written by hand: the component
 * plumbing is MainActivity's generated base; only the injection differs, through
 * lockactivity.LockActivityInjector.
 */
public abstract class BaseActivity extends com.android.phonecleaner.ui.activity.Hilt_MainActivity {
   private boolean injected = false;

   @Override
   public void inject() {
      // Guards against injecting twice if the context-available callback runs more than once.
      if (!this.injected) {
         this.injected = true;
         ((lockactivity.LockActivityInjector)this.generatedComponent()).injectLockActivity((com.ixvolix.locker.LockActivity)this);
      }
   }
}
