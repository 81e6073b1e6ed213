package com.welvivio.yasnomobile;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Collects the two modules that ComponentFactory hands to AppComponent.
 */
public final class AppComponentBuilder {
    public AppModule module;
    public ApplicationContextModule applicationContextModule;
}
