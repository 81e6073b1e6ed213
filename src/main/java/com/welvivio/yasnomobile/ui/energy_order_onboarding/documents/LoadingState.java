/*
 * A shared singleton state with no data, used through INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public final class LoadingState extends DocumentsUiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
