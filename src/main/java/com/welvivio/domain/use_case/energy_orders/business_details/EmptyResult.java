/*
 * Business-details result with no data, exposed through the static INSTANCE object; equals is not
 * overridden, so equality is by identity.
 */
package com.welvivio.domain.use_case.energy_orders.business_details;

public final class EmptyResult extends BusinessDetailsResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
