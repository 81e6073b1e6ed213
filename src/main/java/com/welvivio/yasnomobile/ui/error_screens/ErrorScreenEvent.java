/*
 * Empty interface; Hilt_TryAgainErrorFragment casts its generated component to it.
 */
package com.welvivio.yasnomobile.ui.error_screens;

public interface ErrorScreenEvent {
}
