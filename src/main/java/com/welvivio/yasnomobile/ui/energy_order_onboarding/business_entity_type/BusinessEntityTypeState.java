/*
 * Common base of the Initial, Sending and CheckedState screen states.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

public abstract class BusinessEntityTypeState {}
