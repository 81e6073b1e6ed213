/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

public interface TariffPlansEvent2 {}
