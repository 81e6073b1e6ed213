/*
 * Singleton event that makes the collector open the business entity type screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

public final class NavigateToEntityType extends BusinessDetailsEvent {
    public static final NavigateToEntityType INSTANCE = new NavigateToEntityType();
}
