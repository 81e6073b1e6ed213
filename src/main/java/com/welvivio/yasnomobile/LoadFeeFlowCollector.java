package com.welvivio.yasnomobile;

/**
 * Stores the given AppComponent in a final field, unchecked, null included.
 */
public final class LoadFeeFlowCollector implements dagger.hilt.android.components.ServiceComponent, com.welvivio.yasnomobile.notifications.MessagingEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public LoadFeeFlowCollector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final AppComponent appComponent;
}
