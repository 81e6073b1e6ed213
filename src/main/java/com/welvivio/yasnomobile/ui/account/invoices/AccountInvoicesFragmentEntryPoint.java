/*
 * Marker interface that the generated component is cast to for injection.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

public interface AccountInvoicesFragmentEntryPoint {}
