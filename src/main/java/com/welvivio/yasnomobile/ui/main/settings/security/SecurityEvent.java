package com.welvivio.yasnomobile.ui.main.settings.security;

/**
 * Common parent of one-off security screen events, as opposed to SecurityState.
 */
public abstract class SecurityEvent {
}
