/*
 * Four fixed AccountDialogAction instances without fields; equals is not overridden, so each
 * matches only itself by identity and callers must reuse these constants.
 */
package com.welvivio.yasnomobile.ui.account;

public final class AccountDialogEffect extends AccountDialogAction {
    public static final AccountDialogEffect firstOption = new AccountDialogEffect();
    public static final AccountDialogEffect secondOption = new AccountDialogEffect();
    public static final AccountDialogEffect thirdOption = new AccountDialogEffect();
    public static final AccountDialogEffect fourthOption = new AccountDialogEffect();
}
