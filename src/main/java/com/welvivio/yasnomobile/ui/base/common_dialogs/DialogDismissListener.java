/*
 * Interface with no members; it declares no methods to implement.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public interface DialogDismissListener {
}
