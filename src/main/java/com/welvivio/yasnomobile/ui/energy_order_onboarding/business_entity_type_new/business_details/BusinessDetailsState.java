/*
 * Common parent of the screen states; Idle, Loading and LoadedData extend it.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

public abstract class BusinessDetailsState {
}
