/*
 * Marker interface with no members; injectFragment casts the generated component to it before
 * reaching ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

public interface ComponentOwner {
}
