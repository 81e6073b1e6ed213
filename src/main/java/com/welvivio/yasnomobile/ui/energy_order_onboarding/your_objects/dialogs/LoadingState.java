/*
 * Stateless YourObjectsUiState variant, shared through INSTANCE and compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs;

public final class LoadingState extends YourObjectsUiState {

    public static final LoadingState INSTANCE = new LoadingState();
}
