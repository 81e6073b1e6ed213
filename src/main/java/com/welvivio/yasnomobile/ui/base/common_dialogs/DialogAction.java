/*
 * Empty abstract base for dialog action types, such as NoAction.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public abstract class DialogAction {

}
