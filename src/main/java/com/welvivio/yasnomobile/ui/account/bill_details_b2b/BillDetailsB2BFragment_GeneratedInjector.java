/*
 * Empty marker type for the Hilt component; injectIfNeeded casts the component to it before
 * reaching the injected services.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

public interface BillDetailsB2BFragment_GeneratedInjector {
}
