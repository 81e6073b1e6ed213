package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

/**
 * Empty marker interface for view intents; it declares no methods.
 */
public interface ViewIntent {
}
