/*
 * Empty marker type; inject casts the fragment's component to it before reading that component as
 * a ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.main.settings.profile;

public interface ProfileEntryPoint {
}
