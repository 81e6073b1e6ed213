package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

/**
 * Marker type. Hilt_TariffPlansFragment casts the generated component to it before treating it as a
 * ScreenComponent.
 */
public interface TariffPlansFragment_GeneratedInjector {
}
