/*
 * Starting MainState, shared as one instance, which keeps Object's identity-based equality.
 */
package com.welvivio.yasnomobile.ui.main;

public final class Initial extends MainState {
    public static final Initial instance = new Initial();
}
