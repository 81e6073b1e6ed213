/*
 * Empty base type for screen events such as ScrollToName.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public abstract class YourObjectsEvent {
}
