/*
 * Stateless YourObjectsUiState variant, shared through INSTANCE and compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs;

public final class EmptyState extends YourObjectsUiState {

    public static final EmptyState INSTANCE = new EmptyState();
}
