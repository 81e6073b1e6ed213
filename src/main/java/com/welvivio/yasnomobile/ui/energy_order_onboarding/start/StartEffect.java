/*
 * Base class of the start screen's effects, OpenTariffs and ShowError; it declares nothing.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public abstract class StartEffect {
}
