/*
 * Empty marker interface; the list base class casts its component to this type before injecting.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

public interface NotificationsFragment_GeneratedInjector {
}
