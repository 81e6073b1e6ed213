/*
 * A shared singleton state carrying no data, used through INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public final class IdleState extends DocumentsUiState {
    public static final IdleState INSTANCE = new IdleState();
}
