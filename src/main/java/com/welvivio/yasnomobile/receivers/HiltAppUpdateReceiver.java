/*
 * On the first broadcast, onReceive looks up the application's generated component, takes an
 * analytics tracker and a settings storage from it, and builds a version manager. It stores the
 * tracker and the version manager in fields of the AppUpdateReceiver subclass. A volatile flag is
 * checked before and after taking a lock, so concurrent broadcasts inject only once and later
 * broadcasts skip straight past. If the application is not a GeneratedComponentManager, onReceive
 * throws IllegalArgumentException.
 */
package com.welvivio.yasnomobile.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvivio.data.local.SettingsStorage;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.managers.VersionManagerImpl;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.internal.Preconditions;

/*
 * Base class that injects the dependencies of AppUpdateReceiver on its first broadcast.
 */
public abstract class HiltAppUpdateReceiver extends BroadcastReceiver {

    /**
     * Volatile so that a thread reading it outside the lock sees the value set by the thread that
     * injected.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                // Checked again under the lock, so a second broadcast that waited here finds it
                // true and does not inject twice.
                if (!injected) {
                    // Get the HiltAndroidApp Application instance
                    Application app = Contexts.getApplication(context.getApplicationContext());
                    if (!(app instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException(
                            String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                app.getClass()));
                    }

                    // Get the Hilt component from the Application
                    GeneratedComponentManager appEntryPoint = (GeneratedComponentManager) app;
                    ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) appEntryPoint.generatedComponent();

                    // Inject dependencies into this object
                    AppUpdateReceiver receiver = (AppUpdateReceiver) this;
                    AppComponent component = (AppComponent) entryPoint;
                    receiver.analyticsService = (AnalyticsTracker) component.provider13.get();
                    SettingsStorage localStorage = (SettingsStorage) component.provider14.get();
                    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(appContext);
                    receiver.versionManager = new VersionManagerImpl(localStorage, appContext);

                    // Set only after every field is assigned, so an exception above leaves it
                    // false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
