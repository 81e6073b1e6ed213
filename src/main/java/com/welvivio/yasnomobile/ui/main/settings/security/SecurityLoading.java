/*
 * Loading state whose INSTANCE is the same object as SecurityState.Loading, so either name passes
 * the collector's instanceof check.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

public final class SecurityLoading extends SecurityState {

    public static final SecurityLoading INSTANCE = (SecurityLoading) SecurityState.Loading;
}
