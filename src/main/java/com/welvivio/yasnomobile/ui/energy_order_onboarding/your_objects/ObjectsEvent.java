/*
 * Abstract base tying the ObjectsEvent subtypes to YourObjectsUiEvent.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public abstract class ObjectsEvent implements YourObjectsUiEvent {
}
