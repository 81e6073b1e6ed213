package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

/**
 * The tariff plans screen's state
 */
public abstract class TariffPlansState { }
