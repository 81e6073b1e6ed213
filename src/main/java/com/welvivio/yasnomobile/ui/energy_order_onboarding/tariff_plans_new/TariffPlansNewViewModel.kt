/*
 * Loads tariff plan info for the order whose id sits in the saved state, and turns the user's plan
 * choice into a submit plus navigation events. The init block starts a load that emits EmptyState,
 * then LoadedState built from the cached info and the payment type kept in SavedStateHandle. A
 * plan chosen in the list or details sheet goes through handleTariffPlanSelection, whose status
 * check decides whether to warn, reload or call chooseTariffPlan. chooseTariffPlan submits the
 * plan, reads the order and picks the next screen from its legal data. An AtomicBoolean and the
 * EmptyState check keep overlapping submits from running.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan
import com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo
import com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import logging.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tariff.UiEvent
import java.util.concurrent.atomic.AtomicBoolean

class TariffPlansNewViewModel(
    private val getExtendedTariffPlansInfo: GetExtendedTariffPlansInfo,
    private val checkTariffPlanDateIsValid: TariffPlanStatusResolver,
    private val selectTariffPlanUseCase: TariffPlanSubmitUseCase,
    private val getOrCreateEnergyOrder: OrderLookupUseCase,
    private val savedState: SavedStateHandle
) : BaseViewModel<TariffPlansNewState, Any>(initialState = IdleState.INSTANCE) {


    /**
     * Read from saved state on every access; a missing "orderId" key throws, and the first read
     * happens inside the load coroutine that init starts.
     */
    private val orderId: Int inline get() = savedState.get<Int>("orderId")!!

    /**
     * Holds a default instance until the first load finishes; it is written from the IO coroutine
     * in loadExtendedTariffPlansInfo and read by every LoadedState built later.
     */
    private var extendedTariffPlansInfo: ExtendedTariffPlansInfo by mutableStateOf(ExtendedTariffPlansInfo())

    /**
     * Set by chooseTariffPlan before its coroutine starts and cleared at its end, so a second tap
     * in between returns at once.
     */
    private val isSubmittingTariffPlan = AtomicBoolean(false)


    init {
        loadExtendedTariffPlansInfo()
    }

    fun chooseTariffPlan(tariffPlan: TariffPlan) {
        // EmptyState is emitted while loading or submitting, so a choice made then is dropped.
        if (stateReadOnly.value is EmptyState) return
        if (!isSubmittingTariffPlan.compareAndSet(false, true)) return

        viewModelScope.launch(context = Dispatchers.IO) {
            // Hides the plans while the submit runs; LoadedState is restored after it.
            emitState(newState = EmptyState.INSTANCE)

            runCatching {

                // Save the chosen tariff plan for the order
                selectTariffPlanUseCase.submitTariffPlan(orderId, tariffPlan)

                // Checking user data
                val energyOrder =
                    getOrCreateEnergyOrder.orderFlow(orderId = orderId).firstOrNull()

                // A null order from firstOrNull also takes the null branch, so a missing order
                // opens the business entity type screen.
                when (energyOrder?.legalData) {
                    null -> {
                        sendSingleEvent(
                            event =
                                OpenBusinessEntityTypeEvent(orderId)
                        )
                    }

                    else -> {
                        sendSingleEvent(
                            event = OpenBusinessDetailsEvent(orderId)
                        )
                    }
                }

            }.onFailure { error ->
                sendSingleEvent(
                    event = ErrorEvent(error)
                )
            }

            // Runs after both success and failure, so the list comes back with the cached info and
            // the current payment type.
            emitState(
                newState = LoadedState(
                    getSelectedPaymentType,
                    extendedTariffPlansInfo
                )
            )
            // Cleared only after LoadedState is emitted, so the EmptyState check and this flag
            // both allow the next choice at the same time.
            isSubmittingTariffPlan.set(false)
        }
    }

    fun handleTariffPlanSelection(tariffPlan: TariffPlan) {
        val status = checkTariffPlanDateIsValid.resolveStatus(
            extendedTariffPlansInfo
        )

        // The resolver judges the cached info, not the tapped plan, so every plan gets the same
        // outcome until a reload.
        when (status) {
            UiEvent.secondary -> {
                viewModelScope.launch {
                    sendSingleEvent(
                        event = ShowTariffPlanSoonExpiredEvent(
                            tariffPlan
                        )
                    )
                }
            }

            UiEvent.primary -> {
                AnalyticsTracker.log("Tariff plan has expired")
                // Replaces the cached info; the user has to choose again after the reload.
                loadExtendedTariffPlansInfo()
            }

            UiEvent.tertiary -> {
                chooseTariffPlan(tariffPlan = tariffPlan)
            }
        }
    }

    fun selectPaymentType(paymentType: Int) {
        viewModelScope.launch {
            // Kept in SavedStateHandle so the choice survives recreation; the new LoadedState
            // reads it back through getSelectedPaymentType.
            savedState.set("selected_payment_type", paymentType)
            emitState(
                newState = LoadedState(
                    getSelectedPaymentType,
                    extendedTariffPlansInfo
                )
            )
        }
    }

    fun openTariffPlanDetails(tariffPlan: ExtendedTariffTradingTypeGroup, position: Int) {
        viewModelScope.launch {

            // Both dates come from the cached info, so before the first load they are the defaults
            // of ExtendedTariffPlansInfo.
            val shippingDate = extendedTariffPlansInfo.shippingDate
            val shippingMonthChangeDay = extendedTariffPlansInfo.shippingMonthChangeDay

            sendSingleEvent(
                event = ShowTariffPlanDetailsEvent(
                    tariffPlan,
                    position,
                    shippingDate,
                    shippingMonthChangeDay
                )
            )
        }
    }

    /**
     * firstOrNull ends collection after one item: if the flow emits twice, only the first reaches
     * onEach. On an error, catch sends ErrorEvent and falls back to IdleState, and the cached info
     * keeps its old value.
     */
    private fun loadExtendedTariffPlansInfo() {
        viewModelScope.launch(context = Dispatchers.IO) {
            getExtendedTariffPlansInfo.invoke(order_id = orderId)
                .onStart { emitState(newState = EmptyState.INSTANCE) }
                .catch { error ->
                    sendSingleEvent(event = ErrorEvent(error))
                    emitState(newState = IdleState.INSTANCE)

                }.onEach { extendedTariffPlansInfo ->
                    this@TariffPlansNewViewModel.extendedTariffPlansInfo = extendedTariffPlansInfo

                    emitState(
                        newState = LoadedState(
                            getSelectedPaymentType,
                            this@TariffPlansNewViewModel.extendedTariffPlansInfo
                        )
                    )

                    sendSingleEvent(event = DismissEvent.INSTANCE)
                }.firstOrNull()

        }

    }

    /**
     * Returns 0 until selectPaymentType runs; after selectPaymentType(2) it returns 2.
     */
    private val getSelectedPaymentType: Int
        get() = savedState.get<Int>("selected_payment_type")
            ?: 0

    /** The plan confirmed in the soon-expired sheet: chosen without another date check. */
    fun onSoonExpiredTariffPlanSelected(tariffPlan: TariffPlan) = chooseTariffPlan(tariffPlan)

    /** The plan chosen in the details sheet: its date is checked first, as for a plan chosen in the list. */
    fun onTariffPlanDetailsRequested(tariffPlan: TariffPlan) = handleTariffPlanSelection(tariffPlan)
}
