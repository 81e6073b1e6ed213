/*
 * Data-free singleton event; the collector takes orderId from the fragment's own arguments
 * instead.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

public final class NavigateToBusinessEntityType extends BusinessDetailsEvent {
   public static final NavigateToBusinessEntityType INSTANCE = new NavigateToBusinessEntityType();
}
