/*
 * Base type for dialog actions such as ShowMinError and ShowNotInDebtDialog.
 */
package com.welvivio.yasnomobile.ui.account;

public abstract class AccountDialogAction {
}
