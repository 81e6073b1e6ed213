package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails
import kotlinx.coroutines.launch

internal fun SentEnergyOrderDetailsViewModel.cancelEnergyOrder(
    sentEnergyOrderDetails: SentEnergyOrderDetails,
    orderId: Int
) {
    viewModelScope.launch {
        emitState(Empty.INSTANCE)
        // Shows Empty during the request, then the latest details whether it succeeded or
        // not; a failure also sends an error.
        runCatching {
            cancelEnergyOrderUseCase.fetch(orderId)
        }.onFailure {
            sendSingleEvent(ShowError(it))
        }
        emitState(LoadedData(this@cancelEnergyOrder.sentEnergyOrderDetails ?: sentEnergyOrderDetails))
    }
}
