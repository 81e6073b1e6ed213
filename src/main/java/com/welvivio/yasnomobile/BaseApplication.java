/*
 * Builds the application's dependency component on first use and copies objects from its providers
 * into the App's fields before the platform's own onCreate runs. generatedComponent hands back the
 * component held by componentManager, which is built from a ComponentFactory over this
 * application. onCreate casts this to App and the component to MarkerInterface and then
 * AppComponent, so it only works when the running application is an App and the factory yields an
 * AppComponent.
 */
package com.welvivio.yasnomobile;

import android.app.Application;

import com.welvivio.data.local.SettingsStorage;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.manager.ConfigChangeListener;
import com.welvivio.domain.use_case.notifications.NotificationAction;
import com.welvivio.yasnomobile.managers.WebViewHackMicrosoftAuthenticationManager;
import com.google.common.collect.ImmutableMap;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import okhttp3.OkHttpClient;

import repositories.ConfigurationRepository;
import repositories.StatisticSyncState;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Guards the field assignments so a repeated onCreate on the same instance does not read the
     * providers again; it is set before any provider is read.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }


    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            MarkerInterface component = (MarkerInterface) generatedComponent();
            App app = (App) this;
            AppComponent appComponent = (AppComponent) component;

            app.coilOkHttpClient = (OkHttpClient) appComponent.provider0.get();
            // NotificationAction is built here from the fetched listener and the constant 3
            // instead of coming from a provider.
            app.setupPushNotifications = new NotificationAction((ConfigChangeListener) appComponent.provider1.get(), 3);
            app.updateRepository = (ConfigurationRepository) appComponent.provider33.get();
            app.webViewHackAuthenticationManager = (WebViewHackMicrosoftAuthenticationManager) appComponent.provider24.get();
            // The map pairs three worker class names, written as plain strings that must match
            // those classes exactly, with providers rather than with built workers.
            app.workerFactory = new HiltWorkerFactory(ImmutableMap.of("com.welvivio.data.platform.RemoteConfigurationUpdateWorker", appComponent.provider27, "com.welvivio.data.platform.UpdateNotificationReceivedStatusWorker", appComponent.provider31, "com.welvivio.data.platform.VerifyNotificationWorker", appComponent.provider32));
            app.syncingAccountsRepository = (StatisticSyncState) appComponent.provider22.get();
            app.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            app.settingsStore = (SettingsStorage) appComponent.provider14.get();
        }
        // super.onCreate runs only after every field is filled, so code reached from it can read
        // them.
        super.onCreate();
    }
}
