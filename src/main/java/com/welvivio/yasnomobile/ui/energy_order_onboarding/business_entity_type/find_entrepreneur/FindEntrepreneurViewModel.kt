/*
 * Drives the entrepreneur lookup step of energy-order onboarding. State starts as DISMISS and
 * becomes RETRY on creation. Each action emits CLOSE, reads the order id from saved state on the
 * IO dispatcher and calls its use case, then either publishes the result or sends an error event
 * and returns to DISMISS. An "orderId" entry must be in the saved state before either action runs.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.GetEntrepreneurRequestDataParams
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalData

internal class FindEntrepreneurViewModel(
    private val energyOrderUseCase: GetEntrepreneurRequestDataParams,
    private val orderRepository: UpdateEntrepreneurLegalData,
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<EntrepreneurEffect, Any>(ActionEffect.DISMISS) {

    init {
        viewModelScope.launch {
            emitState(ActionEffect.RETRY)
        }
    }

    fun completeIdentityAuthorization() {
        viewModelScope.launch(Dispatchers.IO) {
            // CloseEffect.CLOSE is emitted before the request starts, so the screen reacts while the
            // call is still running.
            emitState(CloseEffect.CLOSE)

            runCatching {
                // A missing orderId makes !! throw, and runCatching turns that into the error
                // event plus DISMISS state.
                val currentOrderId: Int = savedStateHandle["orderId"]!!
                // Only the first value of the flow is used.
                val legalData = orderRepository.getLegalData(currentOrderId).first()
                sendSingleEvent(LegalDataEvent(legalData))
            }.onFailure {
                sendSingleEvent(ShowErrorEvent(it))
                emitState(ActionEffect.DISMISS)
            }
        }
    }

    fun selectIdentityProvider() {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(CloseEffect.CLOSE)

            runCatching {
                val currentOrderId: Int = savedStateHandle["orderId"]!!
                val entrepreneurRequestData = energyOrderUseCase(currentOrderId)
                // The authorization URL and headers go out as state, not as a one-off event.
                emitState(ShowIdentityAuthorizationEffect(entrepreneurRequestData.url, entrepreneurRequestData.headers))
            }.onFailure {
                emitState(ActionEffect.DISMISS)
                sendSingleEvent(ShowErrorEvent(it))
            }
        }
    }
}
