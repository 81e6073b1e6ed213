/*
 * Empty abstract base for dialog result types, such as Dismiss.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public abstract class DialogResult {

}
