package com.welvivio.yasnomobile.ui.auth.login.legacy;

/**
 * Marker type. ScreenComponent lists it among the entry points of the legacy login screens; it is the
 * generated component seen as a ScreenComponent.
 */
public interface LegacyLoginEntryPoint {
}
