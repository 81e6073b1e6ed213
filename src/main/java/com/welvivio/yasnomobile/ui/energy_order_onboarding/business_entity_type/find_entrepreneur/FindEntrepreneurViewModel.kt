package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.GetEntrepreneurRequestDataParams
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.common.data.StateHolder

internal class FindEntrepreneurViewModel(
    private val energyOrderUseCase: GetEntrepreneurRequestDataParams,
    private val orderRepository: StateHolder,
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<FindEntrepreneurState, Any>(InitialState.DISMISS) {

    init {
        viewModelScope.launch {
            // The constructor state DISMISS is replaced by RETRY once this coroutine runs.
            emitState(InitialState.RETRY)
        }
    }

    fun completeIdentityAuthorization() {
        viewModelScope.launch(Dispatchers.IO) {
            // LinkClickEffect is emitted before the request starts, so the screen reacts while the
            // call is still running.
            emitState(LinkClickEffect)

            runCatching {
                // A missing "orderId" makes !! throw, and runCatching turns that into an error
                // event and a DISMISS state.
                val currentOrderId: Int = savedStateHandle["orderId"]!!
                // first() takes only the current legal data and stops collecting the flow.
                val legalData = orderRepository.getLegalData(currentOrderId).first()
                sendSingleEvent(LegalDataEvent(legalData))
            }.onFailure {
                sendSingleEvent(ShowErrorEvent(it))
                emitState(InitialState.DISMISS)
            }
        }
    }

    fun selectIdentityProvider() {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(LinkClickEffect)

            runCatching {
                val currentOrderId: Int = savedStateHandle["orderId"]!!
                val entrepreneurRequestData = energyOrderUseCase(currentOrderId)
                emitState(ShowIdentityAuthorizationEffect(entrepreneurRequestData.url, entrepreneurRequestData.headers))
            }.onFailure {
                emitState(InitialState.DISMISS)
                sendSingleEvent(ShowErrorEvent(it))
            }
        }
    }
}
