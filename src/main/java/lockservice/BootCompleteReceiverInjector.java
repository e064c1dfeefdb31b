package lockservice;

import com.ixvolix.locker.service.BootCompleteReceiver;

/** Implemented by the application component: injects BootCompleteReceiver's members. */
public interface BootCompleteReceiverInjector {
    void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver);
}
