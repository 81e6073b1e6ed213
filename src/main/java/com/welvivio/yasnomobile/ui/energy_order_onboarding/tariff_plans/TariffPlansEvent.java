/*
 * Common supertype of the tariff plans screen's event classes, such as Error and Idle.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

public abstract class TariffPlansEvent{
}
