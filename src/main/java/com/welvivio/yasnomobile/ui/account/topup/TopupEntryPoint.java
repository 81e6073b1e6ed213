/*
 * Type that Hilt_TopupFragment.injectOnce casts the generated component to.
 */
package com.welvivio.yasnomobile.ui.account.topup;

public interface TopupEntryPoint {
}
