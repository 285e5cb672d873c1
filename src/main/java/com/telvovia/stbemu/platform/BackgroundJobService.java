/*
 * Job service that injects its dependencies, including jobScheduler, before the base onCreate; the
 * static lock and volatile running flag are shared across instances.
 */
package com.telvovia.stbemu.platform;

import unnamed.AppInjector;
import unnamed.BaseJobService;
import io.reactivex.rxjava3.core.Scheduler;

public class BackgroundJobService extends BaseJobService {
    public final static Object lock = new Object();
    public static volatile boolean running = false;
    public Scheduler jobScheduler;

    @Override
    public void onCreate() {
        AppInjector.injectService(this);
        super.onCreate();
    }
}
