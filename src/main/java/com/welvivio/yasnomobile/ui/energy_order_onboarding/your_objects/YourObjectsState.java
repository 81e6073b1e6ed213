/*
 * Empty abstract base extended by the idle, loading and data states.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public abstract class YourObjectsState {
}
