/*
 * Opens onboarding for a new energy order, either blank or based on the order shown here. The
 * based-on path blanks the screen while it fetches that order, then restores the given details
 * whether the fetch succeeds or fails.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails
import kotlinx.coroutines.launch

internal fun SentEnergyOrderDetailsViewModel.createNewOrder(
    createFromExistingOrder: Boolean,
    sentEnergyOrderDetails: SentEnergyOrderDetails
) {
    viewModelScope.launch {
        if (!createFromExistingOrder) {
            sendSingleEvent(
                OpenNewEnergyOrderOnboarding(
                    null
                )
            )
        } else {
            emitState(Empty.INSTANCE)
            runCatching {
                // Uses the view model's saved orderId, not the passed details.
                val order = getEnergyOrderUseCase.fetch(orderId)
                // The details come back before the navigation event is sent.
                emitState(LoadedData(sentEnergyOrderDetails))
                sendSingleEvent(
                    OpenNewEnergyOrderOnboarding(
                        order.databaseId
                    )
                )
            }.onFailure { error ->
                emitState(LoadedData(sentEnergyOrderDetails))
                sendSingleEvent(ShowError(error))
            }
        }
    }
}
