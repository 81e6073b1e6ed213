/*
 * Base type for the states of the business entity type screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

public abstract class BusinessEntityTypeNewState
{
}
