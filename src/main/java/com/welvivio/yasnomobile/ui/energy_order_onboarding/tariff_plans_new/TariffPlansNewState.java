/*
 * Empty common base for the screen states Idle, Loading, Loaded and Empty.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

public abstract class TariffPlansNewState {
}
