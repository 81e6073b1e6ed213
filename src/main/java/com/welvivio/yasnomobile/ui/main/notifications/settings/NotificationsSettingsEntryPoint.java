/*
 * Marker type with no members; injectFragment casts the fragment's component to it.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings;

public interface NotificationsSettingsEntryPoint {
}
