/*
 * Empty abstract base that EmptyState, ErrorState, LoadedData and LoadingState extend.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs;

public abstract class YourObjectsUiState {
}
