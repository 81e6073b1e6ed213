/*
 * Empty marker interface that declares no members for implementers.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs;

public interface YourObjectsUiEvent {
}
