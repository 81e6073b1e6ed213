/*
 * Base type for the one-off screen effects that EventCollector reacts to.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

public abstract class Effect {
}
