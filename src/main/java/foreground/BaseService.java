/*
 * Builds one ServiceComponentManager per service on first request and reaches the generated
 * component through it. It injects the service's members once, in onCreate and before
 * super.onCreate, so AppService code that runs in its own onCreate sees its injected fields
 * already set.
 */
package foreground;

import android.app.Service;

import com.ixvolix.locker.service.AppService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of AppService (Hilt_AppService), written by hand: onCreate injects the
 * service through lockservice.AppServiceInjector before the service's own onCreate runs.
 */
public abstract class BaseService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a later call does nothing even if this
            // injection throws.
            injected = true;
            ((lockservice.AppServiceInjector) generatedComponent()).injectAppService((AppService) this);
        }
    }
}
