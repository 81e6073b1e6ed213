/*
 * Event with no data; INSTANCE is a shared instance meant for reuse.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

public final class Idle extends TariffPlansEvent{

    public static final Idle INSTANCE=new Idle();
}
