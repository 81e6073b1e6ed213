/*
 * Common base type for the auth loading and action events sent to screens.
 */
package com.welvivio.yasnomobile.ui.auth;

public abstract class AuthEvent {
}
