/*
 * Marker type that the fragment's generated component is cast to before injection.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

public interface AccountBookEntryPoint {}
