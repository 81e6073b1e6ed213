package com.welvivio.yasnomobile;

/**
 * The app's module instance that AppComponent is built with. Its provisions (HTTP clients,
 * Retrofit services, Room, stores) are written out in SwitchingProvider, so it holds no state.
 */
public final class AppModule {
}
