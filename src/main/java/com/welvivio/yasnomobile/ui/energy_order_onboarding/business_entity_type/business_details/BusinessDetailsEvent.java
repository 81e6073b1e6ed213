package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

/**
 * One-off UI events. EventCollector reacts to ErrorState, OpenMeteringPoints and
 * NavigateToEntityType and ignores any other subclass.
 */
public abstract class BusinessDetailsEvent {
}
