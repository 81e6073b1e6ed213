package com.welvivio.yasnomobile.ui.main.settings;

/**
 * One-time events of the settings screen.
 */
public abstract class SettingsEvent {
}
