/*
 * Stateless dismiss event exposed as one shared INSTANCE, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public final class DismissEvent extends TariffPlansNewEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
