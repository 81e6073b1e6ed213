/*
 * Loads energy orders into UI state and decides whether to offer resuming a draft order or to
 * start new onboarding. `loadEnergyOrders` fills the `orders` cache that
 * `checkLastEnergyOrderOnboarding` reads, so it must run first. Until it does, the check sends
 * `NavigateToOnboarding`.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EnergyOrdersViewModel(
    val ordersUseCase: TariffPlanSubmitUseCase
) : BaseViewModel<OrdersUiState, OrdersEvent>(ProgressState.IDLE) {

    /**
     * Holds the latest successfully collected list. It stays null until the first emission, and a
     * failure does not overwrite it.
     */
    private var orders: List<EnergyOrder>? by mutableStateOf(null)

    fun loadEnergyOrders() {
        viewModelScope.launch {

            ordersUseCase.loadPaymentOrders().onStart {
                emitState(ProgressState.LOADING)
            }.catch {
                // After reporting the error, an empty `OrdersLoaded` replaces the `LOADING` state
                // set in `onStart`.
                sendSingleEvent(ShowError(it))
                emitState(
                    OrdersLoaded(
                        emptyList<EnergyOrder>()
                    )
                )
            }.collect { orders ->
                this@EnergyOrdersViewModel.orders = orders
                emitState(
                    OrdersLoaded(orders)
                )
            }

        }
    }

    fun checkLastEnergyOrderOnboarding() {
        viewModelScope.launch {

            // The first element is taken as the last order. A null or empty list yields null,
            // which leads to `NavigateToOnboarding`.
            val lastOrder = orders?.firstOrNull()

            if (lastOrder != null && lastOrder.orderStatus == OrderStatus.Draft)
                sendSingleEvent(
                    SuggestContinueLastOrderOnboarding(
                        lastOrder.databaseId
                    )
                )
            else
                sendSingleEvent(NavigateToOnboarding.INSTANCE)
        }
    }

}
