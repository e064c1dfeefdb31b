package foreground;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvolix.locker.service.BootCompleteReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt's generated base of BootCompleteReceiver (Hilt_BootCompleteReceiver), written by hand:
 * onReceive injects the receiver from the application component before the receiver's own code.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((lockservice.BootCompleteReceiverInjector) BroadcastReceiverComponentManager
                            .generatedComponent(context)).injectBootCompleteReceiver((BootCompleteReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
