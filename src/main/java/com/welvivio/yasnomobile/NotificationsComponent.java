package com.welvivio.yasnomobile;

/**
 * The component of the messaging service. Stores the given AppComponent in a final field,
 * unchecked, null included.
 */
public final class NotificationsComponent implements dagger.hilt.android.components.ServiceComponent, com.welvivio.yasnomobile.notifications.MessagingEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public NotificationsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final AppComponent appComponent;
}
