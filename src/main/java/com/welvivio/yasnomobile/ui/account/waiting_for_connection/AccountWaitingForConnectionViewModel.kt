/*
 * Loads one energy order when the view model is created and lets the screen open that order's
 * details. The init coroutine reads an order number from saved state, takes the repository's first
 * result, emits its database id as state and keeps the order in a field, which
 * openSentEnergyOrderDetails reads later.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import energy.onboarding.EnergyOrder
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AccountWaitingForConnectionViewModel(
    private val savedState: SavedStateHandle,
    private val energyOrderUseCase: OrderFlowUseCase
) : BaseViewModel<WaitingForConnectionState, Any>(WaitingState.PENDING) {

    /**
     * Stays null if no number was saved, no order matched or the lookup failed.
     */
    private var energyOrder: EnergyOrder? by mutableStateOf(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(WaitingState.COMPLETED)
            runCatching {
                // Look up the order by the number passed in the saved state
                val lastConnectOrderRevisionNumber = savedState.get<String>("energyOrderNumber")

                val lastConnectOrder: EnergyOrder? = if (lastConnectOrderRevisionNumber != null) {
                    // first() suspends until the repository flow emits once, then stops
                    // collecting.
                    energyOrderUseCase.repository.getEnergyOrderByNumber(lastConnectOrderRevisionNumber).first()
                } else null
                emitState(
                    newState = EnergyOrderLoadedData(lastConnectOrder?.databaseId)
                )
                energyOrder = lastConnectOrder
            }.onFailure {
                // Any exception from the lookup becomes a one-off error event, and the state
                // returns to PENDING, the initial state.
                sendSingleEvent(ShowError(it))
                emitState(WaitingState.PENDING)
            }
        }
    }

    fun openSentEnergyOrderDetails() {
        viewModelScope.launch {
            // Does nothing until an order has been loaded.
            energyOrder?.let { sendSingleEvent(OpenEnergyOrderDetails(it.databaseId)) }
        }
    }


}
