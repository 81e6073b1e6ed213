/*
 * Declares no members, so implementing it only tags a type.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

public interface TariffPlanDetailsItem {}
