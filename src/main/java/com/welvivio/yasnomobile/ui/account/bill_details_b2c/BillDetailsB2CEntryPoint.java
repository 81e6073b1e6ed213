/*
 * Marker type that injectFragment casts the component to before reading dependencies.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public interface BillDetailsB2CEntryPoint
{
}
