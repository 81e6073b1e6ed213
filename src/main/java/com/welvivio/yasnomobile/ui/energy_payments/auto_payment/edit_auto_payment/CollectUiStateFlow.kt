/*
 * Collects the view model's read-only UI state with collectLatest and passes each state to
 * renderUiState along with the binding.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import app.binding.FragmentAutoPaymentsEditBinding
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AutoPaymentEditFragment.collectUiStateFlow(
    binding: FragmentAutoPaymentsEditBinding,
) {
    createViewModel()
        .stateReadOnly
        .collectLatest { uiState ->
            renderUiState(binding, uiState)
        }
}
