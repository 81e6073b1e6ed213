/*
 * Empty marker type that Hilt_SettingsFragment.injectFragment casts its component to.
 */
package com.welvivio.yasnomobile.ui.main.settings;

public interface SettingsEntryPoint {
}
