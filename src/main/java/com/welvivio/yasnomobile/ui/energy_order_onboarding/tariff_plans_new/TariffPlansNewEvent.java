/*
 * Empty common base for this screen's event classes, such as ErrorEvent and DismissEvent.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public abstract class TariffPlansNewEvent {
}
