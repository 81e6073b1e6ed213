/*
 * Base of the screen's state values: empty, loading or loaded details.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

public abstract class BusinessDetailsState implements State<BusinessDetailsState> {
}
