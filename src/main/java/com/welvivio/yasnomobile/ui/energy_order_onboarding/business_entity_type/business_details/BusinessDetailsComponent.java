/*
 * Empty marker type that the fragment's injector casts its generated component to.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

public interface BusinessDetailsComponent {
}
