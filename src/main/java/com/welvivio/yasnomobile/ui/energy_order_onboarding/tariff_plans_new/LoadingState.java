/*
 * Stateless loading screen state exposed as one shared INSTANCE, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public final class LoadingState extends TariffPlansNewState {
    public static final LoadingState INSTANCE = new LoadingState();
}
