/*
 * Fixed set of auth actions, each a separate shared instance; equals is not overridden, so an
 * action matches only by reference, which is how the login collector tests them.
 */
package com.welvivio.yasnomobile.ui.auth;

public final class AuthAction extends AuthEvent {
    public static final AuthAction navigateToMain = new AuthAction();
    public static final AuthAction navigateBack = new AuthAction();
    public static final AuthAction navigateToCabinet = new AuthAction();
    public static final AuthAction retry = new AuthAction();
    public static final AuthAction dismiss = new AuthAction();
    public static final AuthAction submitDetails = new AuthAction();
}
