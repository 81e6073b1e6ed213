package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

/**
 * An event of the your-objects screen, as its fragment's event collector receives it.
 */
public interface YourObjectsUiEvent {
}
