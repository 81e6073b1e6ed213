/*
 * Singleton state marking that loading is in progress, with no data.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

public final class LoadingState extends BusinessDetailsState {

    public static final LoadingState INSTANCE = new LoadingState();
}
