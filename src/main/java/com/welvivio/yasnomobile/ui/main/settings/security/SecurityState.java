package com.welvivio.yasnomobile.ui.main.settings.security;

/**
 * Common parent of screen states such as SecurityLoading and SecuritySettings.
 */
public abstract class SecurityState {
}
