/*
 * Runs collectUiStateFlow inside repeatOnLifecycle for the given owner and state. Collection
 * starts each time the lifecycle reaches that state and is cancelled when it falls below it, so
 * the UI is updated only while it is active.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FragmentAutoPaymentsEditBinding

internal suspend fun AutoPaymentEditFragment.repeatUiStateCollection(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    binding: FragmentAutoPaymentsEditBinding,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectUiStateFlow(binding)
    }
}
