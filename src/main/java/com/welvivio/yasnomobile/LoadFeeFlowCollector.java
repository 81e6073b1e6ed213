package com.welvivio.yasnomobile;

/**
 * Stores the given AppComponent in a final field, unchecked, null included.
 */
public final class LoadFeeFlowCollector implements com.welvivio.yasnomobile.notifications.MessagingEntryPoint, components.ComponentMarker {
    public LoadFeeFlowCollector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final AppComponent appComponent;
}
