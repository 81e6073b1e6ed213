package com.welvivio.yasnomobile.notifications;

import com.welvivio.yasnomobile.NotificationsComponent;

import com.google.firebase.messaging.FirebaseMessagingService;

import yc.k_2;

/** Injects the dependencies of YasnoMessagingService once, when it is created. */
public abstract class BaseMessagingService extends FirebaseMessagingService implements ad.c_2 {
    // Generated component holder manager uses this lock
    public final Object lock = new Object();

    // Generated component manager manages all generated dependencies
    public volatile k_2 componentManager;

    // Flag to enforce injection is performed only once
    public boolean injected = false;


    @Override
    public final Object b() {
        // componentManager is volatile and rechecked under the lock, so only one instance is
        // created and other threads see it fully built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new k_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final void onCreate() {
        // The flag keeps repeated onCreate calls from injecting twice; injection runs before
        // super.onCreate.
        if (!injected) {
            injected = true;
            MessagingEntryPoint injector;
            // The cast assumes this is a YasnoMessagingService; any other subclass fails here.
            injector = (MessagingEntryPoint) b();
            ((YasnoMessagingService) this).notificationsManager =
                ((NotificationsComponent)injector).singletonComponent.notificationsManagerProvider.get();
        }
        super.onCreate();
    }
}
