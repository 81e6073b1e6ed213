/*
 * Empty marker interface with no methods.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public interface YourObjectAddEditFragmentInjector {
}
