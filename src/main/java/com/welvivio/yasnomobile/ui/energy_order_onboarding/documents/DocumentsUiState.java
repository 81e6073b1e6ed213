/*
 * A memberless base for the screen states IdleState, LoadingState and LoadedData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public abstract class DocumentsUiState {
}
