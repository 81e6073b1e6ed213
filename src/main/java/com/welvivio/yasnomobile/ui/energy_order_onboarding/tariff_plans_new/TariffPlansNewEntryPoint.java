/*
 * Empty marker interface; injectOnce casts the fragment's component to it before reading
 * dependencies.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public interface TariffPlansNewEntryPoint {
}
