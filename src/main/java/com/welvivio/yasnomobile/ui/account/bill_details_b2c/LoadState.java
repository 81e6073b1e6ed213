/*
 * Common base of the Idle, Loading, LoadedData and MissingEntryError states.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public abstract class LoadState {
}
