package com.welvivio.yasnomobile.notifications;

/**
 * Injection entry point of the messaging service.
 */
public interface MessagingEntryPoint {
}
