/*
 * Single shared event meaning an auth request is in progress.
 */
package com.welvivio.yasnomobile.ui.auth;

public final class AuthLoading extends AuthEvent {
    public static final AuthLoading INSTANCE = new AuthLoading();
}
