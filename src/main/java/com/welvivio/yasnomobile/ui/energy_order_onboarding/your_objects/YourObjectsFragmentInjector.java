/*
 * Empty marker interface that declares no members.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public interface YourObjectsFragmentInjector {
}
