/*
 * Empty abstract base for error screen states such as ErrorScreenDefault.
 */
package com.welvivio.yasnomobile.ui.error_screens;

public abstract class ErrorScreenState {
}
