/*
 * Base type for the one-off events this screen reacts to.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

public abstract class BusinessEntityTypeNewEvent
{
}
