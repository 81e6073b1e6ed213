/*
 * Declares an empty abstract base class, which ErrorScreenDismissed extends.
 */
package com.welvivio.yasnomobile.ui.error_screens;

public abstract class ErrorScreenBase {
}
