package lockservice;

import com.ixvolix.locker.service.AppService;

/** Implemented by the service component: injects AppService's members. */
public interface AppServiceInjector {
    void injectAppService(AppService appService);
}
