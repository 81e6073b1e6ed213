/*
 * Declares an empty interface with no methods for error screens.
 */
package com.welvivio.yasnomobile.ui.error_screens;

public interface ErrorScreenCallbacks {
}
