package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import java.util.Objects;

/**
 * Injects activities, services and receivers with the injector of the application that holds
 * them. The application must implement HasInjector.
 */
public final class AppInjector {
    private AppInjector() {
    }

    public static void injectActivity(Activity activity) {
        Objects.requireNonNull(activity, "activity");
        inject(activity, holder(activity.getApplication()));
    }

    public static void injectService(Service service) {
        Objects.requireNonNull(service, "service");
        inject(service, holder(service.getApplication()));
    }

    public static void inject(Service service) {
        injectService(service);
    }

    public static void inject(BroadcastReceiver receiver, HasInjector application) {
        inject((Object) receiver, application);
    }

    static HasInjector holder(Application application) {
        if (!(application instanceof HasInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasInjector.class.getCanonicalName()));
        }
        return (HasInjector) application;
    }

    static void inject(Object target, HasInjector holder) {
        Callback2<Object> injector = holder.getAndroidInjector();
        Objects.requireNonNull(injector, holder.getClass() + ".getAndroidInjector() returned null");
        injector.inject(target);
    }
}
