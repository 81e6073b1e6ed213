/*
 * Loads an order's shipping date once, when the view model is created, and exposes it as state. It
 * starts in Idle, reads orderId from the saved state on the IO dispatcher, and takes the first
 * shipping date from the tariff plan use case before emitting LoadedData. Any failure becomes a
 * one-off ShowError event instead.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrderCompleteNewViewModel(
    private val savedState: SavedStateHandle,
    private val tariffPlanUseCase: GetTariffPlansInfo
) : BaseViewModel<OrderCompleteNewState, Any>(Idle.INSTANCE) {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing orderId throws here, and the catch below turns that into a ShowError
                // event.
                val orderId: Int = savedState["orderId"]!!
                val date: ZonedDateTime =
                    tariffPlanUseCase(orderId).map { it.shippingDate }.first()
                emitState(LoadedData(date))
            } catch (e: Throwable) {
                sendSingleEvent(ShowError(e))
            }
        }
    }
}
