/*
 * Base type for the one-off effects of the new settings screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

public abstract class Effect {
}
