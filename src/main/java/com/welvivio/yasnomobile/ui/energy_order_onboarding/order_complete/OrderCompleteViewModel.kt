/*
 * Loads the shipping date for the saved order once, at creation, replacing Idle with LoadedData or
 * turning any failure into a ShowError event; screen events leave through the same single-event
 * route.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrderCompleteViewModel(
    private val savedState: SavedStateHandle,
    private val tariffPlansUseCase: GetTariffPlansInfo
) : BaseViewModel<OrderCompleteState, Any>(Idle.INSTANCE) {
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing "orderId" throws here, and an empty flow throws at first() below; both
                // land in the catch.
                val tariffPlans = tariffPlansUseCase(savedState["orderId"]!!)
                tariffPlans.map { it.shippingDate }.first()
                    .let { emitState(LoadedData(it)) }
            } catch (e: Throwable) {
                sendSingleEvent(ShowError(e))
            }
        }
    }

    /** Hands the screen's request on to the fragment through the single-event flow. */
    fun sendEvent(event: OrderCompleteEvent) {
        // Launched in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch { sendSingleEvent(event) }
    }
}
