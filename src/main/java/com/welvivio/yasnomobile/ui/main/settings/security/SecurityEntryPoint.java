/*
 * Empty marker type; inject casts the fragment's component to it before treating that component as
 * a ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

public interface SecurityEntryPoint {
}
