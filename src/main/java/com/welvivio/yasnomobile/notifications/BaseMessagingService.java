package com.welvivio.yasnomobile.notifications;

import com.welvivio.yasnomobile.NotificationsComponent;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.welvivio.domain.manager.ConfigChangeListener;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Injects the dependencies of YasnoMessagingService once, when it is created. */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    // Generated component holder manager uses this lock
    public final Object lock = new Object();

    // Generated component manager manages all generated dependencies
    public volatile ServiceComponentManager componentManager;

    // Flag to enforce injection is performed only once
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and rechecked under the lock, so only one instance is
        // created and other threads see it fully built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps repeated onCreate calls from injecting twice; injection runs before
        // super.onCreate.
        if (!injected) {
            injected = true;
            MessagingEntryPoint injector;
            // The cast assumes this is a YasnoMessagingService; any other subclass fails here.
            injector = (MessagingEntryPoint) generatedComponent();
            ((YasnoMessagingService) this).notificationsManager =
                (ConfigChangeListener) ((NotificationsComponent)injector).appComponent.provider1.get();
        }
        super.onCreate();
    }
}
