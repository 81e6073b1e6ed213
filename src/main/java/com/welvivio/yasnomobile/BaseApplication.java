package com.welvivio.yasnomobile;

import android.app.Application;

import com.welvivio.domain.use_case.notifications.NotificationAction;
import com.google.common.collect.ImmutableMap;

public abstract class BaseApplication extends Application implements ad.c_2 {

    public boolean injected = false;

    public final yc.g_2 componentManager = new yc.g_2(new ComponentFactory(this));

    @Override
    public final Object b() {
        return componentManager.b();
    }


    @Override
    public void onCreate() {
        // Guard so the fields are filled at most once per instance, even if onCreate runs again.
        if (!injected) {
            injected = true;
            // These casts assume the component is an AppComponent and this object is an App;
            // anything else throws ClassCastException.
            MarkerInterface component = (MarkerInterface) b();
            App app = (App) this;
            AppComponent appComponent = (AppComponent) component;

            app.httpClient = appComponent.httpClientProvider.get();
            app.notificationAction = new NotificationAction(appComponent.configChangeListenerProvider.get(), 3);
            app.configurationRepository = appComponent.configurationRepositoryProvider.get();
            app.authenticationManager = appComponent.authenticationManagerProvider.get();
            // Keys are fully qualified worker class names, each mapped to the provider that
            // creates that worker.
            app.workerFactory = new h2.a_2(ImmutableMap.of("com.welvivio.data.platform.RemoteConfigurationUpdateWorker", appComponent.remoteConfigurationUpdateWorkerProvider, "com.welvivio.data.platform.UpdateNotificationReceivedStatusWorker", appComponent.updateNotificationReceivedStatusWorkerProvider, "com.welvivio.data.platform.VerifyNotificationWorker", appComponent.verifyNotificationWorkerProvider));
            app.statisticSyncState = appComponent.statisticSyncStateProvider.get();
            app.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        }
        // The fields are filled before super.onCreate() is called.
        super.onCreate();
    }
}
