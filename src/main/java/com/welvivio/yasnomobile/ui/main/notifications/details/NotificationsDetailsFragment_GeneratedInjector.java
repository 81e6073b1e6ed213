/*
 * Empty marker interface; the details base class casts its component to this type before
 * injecting.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

public interface NotificationsDetailsFragment_GeneratedInjector {
}
