package lockactivity;

import com.ixvolix.locker.LockActivity;

/**
 * Implemented by the activity component. base.BaseActivity casts its generated component to this
 * type to inject LockActivity.
 */
public interface LockActivityInjector {
  void injectLockActivity(LockActivity lockActivity);
}
