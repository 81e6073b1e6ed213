/*
 * Loads the tariff plan info for the order whose id sits in the SavedStateHandle, shows it for the
 * selected payment type and sends a chosen plan through a date status check before submitting it.
 * The loaded info is cached in extendedTariffPlansInfo, which every later state, details event and
 * status check reads. Each refresh emits a LoadedState and then an initial state built from the
 * same data. A plan choice submits the plan, then reads the order back and picks the next screen
 * by whether it has legal data.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans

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
import tariff.UiEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TariffPlansViewModel(
    private val getExtendedTariffPlansInfoUseCase: GetExtendedTariffPlansInfo,
    private val checkTariffPlanDateIsValidUseCase: TariffPlanStatusResolver,
    private val updateEnergyOrderTariffPlanUseCase: TariffPlanSubmitUseCase,
    private val getOrCreateEnergyOrderUseCase: OrderLookupUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<TariffPlansState, TariffPlansEvent>(
    EmptyState.INSTANCE
) {

    /**
     * Starts as an empty default, so anything read before the first load arrives sees empty info.
     */
    private var extendedTariffPlansInfo = ExtendedTariffPlansInfo()

    init {
        // firstOrNull stops collecting after the first value, so only one emission from the use
        // case is applied and later updates are ignored.
        viewModelScope.launch(Dispatchers.IO) {
            getExtendedTariffPlansInfoUseCase(getOrderId())
                .onStart { emitState(LoadingState.INSTANCE) }
                .catch { throwable ->
                    sendSingleEvent(Error(throwable))
                    // After a failure the error is sent first, then the screen falls back to the
                    // empty state; firstOrNull then completes with null.
                    emitState(EmptyState.INSTANCE)
                }.onEach { v ->
                    extendedTariffPlansInfo = v
                    // LoadedState is emitted before the initial state, and both are built from the
                    // same cached info and payment type.
                    emitState(
                        LoadedState(
                            getSelectedPaymentType(),
                            extendedTariffPlansInfo
                        )
                    )
                    emitState(initialState())
                    // Idle is sent only once a value has been handled, never on failure.
                    sendSingleEvent(Idle.INSTANCE)
                }.firstOrNull()
        }
    }

    fun getOrderId(): Int {
        // The !! throws if no "orderId" is stored; every load, submit and navigation event relies
        // on it being present.
        return savedStateHandle.get<Int>("orderId")!!
    }

    fun selectPaymentType(paymentType: Int) {
        viewModelScope.launch {
            // Writing the type to the SavedStateHandle is what getSelectedPaymentType reads back,
            // and it keeps the choice across process recreation.
            savedStateHandle[SELECTED_PAYMENT_TYPE] = paymentType
            emitState(
                LoadedState(
                    getSelectedPaymentType(),
                    extendedTariffPlansInfo
                )
            )
            emitState(initialState())
        }
    }

    fun openTariffPlanDetails(
        tariffPlan: ExtendedTariffTradingTypeGroup,
        position: Int
    ) {
        viewModelScope.launch {
            sendSingleEvent(
                ShowTariffPlanDetails(
                    tariffPlan,
                    position,
                    extendedTariffPlansInfo.shippingDate,
                    extendedTariffPlansInfo.shippingMonthChangeDay
                )
            )
            // The state carries the same ShowTariffPlanDetails as the event, titled with the group
            // name, so the details sheet can be rebuilt from state.
            emitState(
                initialState(
                    TariffPlansState.Details(
                        tariffPlan.name,
                        ShowTariffPlanDetails(
                            tariffPlan,
                            position,
                            extendedTariffPlansInfo.shippingDate,
                            extendedTariffPlansInfo.shippingMonthChangeDay
                        )
                    )
                )
            )
        }
    }

    fun chooseTariffPlan(tariffPlan: TariffPlan) {
        // Calls made while a load or submit is running are dropped.
        if (stateReadOnly.value is LoadingState) return
        // UNDISPATCHED runs the coroutine at once in the caller's thread until its first
        // suspension, so the loading state is being emitted before launch returns.
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            emitState(LoadingState.INSTANCE)
            try {
                updateEnergyOrderTariffPlanUseCase.submitTariffPlan(getOrderId(), tariffPlan)
                // first() takes only the order's current value; a null order is treated like one
                // without legal data.
                val energyOrder = getOrCreateEnergyOrderUseCase.orderFlow(getOrderId()).first()
                // No legal data opens the business entity type step, otherwise the business
                // details step.
                if (energyOrder?.legalData == null) sendSingleEvent(OpenBusinessEntityType(getOrderId()))
                else sendSingleEvent(OpenBusinessDetails(getOrderId()))
            } catch (e: Throwable) {
                // A failure in either the submit or the order lookup becomes a single Error event,
                // with no navigation.
                sendSingleEvent(Error(e))
            }
            // Runs after success and failure alike, so the screen always leaves the loading state.
            emitState(
                LoadedState(
                    getSelectedPaymentType(),
                    extendedTariffPlansInfo
                )
            )
            emitState(initialState())
        }
    }

    fun onTariffPlanClicked(tariffPlan: TariffPlan) {
        // The chosen plan's dates are checked before it is submitted
        val tariffPlanActionType = checkTariffPlanDateIsValidUseCase.resolveStatus(extendedTariffPlansInfo)
        when(tariffPlanActionType) {
            // Nothing is submitted here; continuing from the sheet goes through
            // onSoonExpiredTariffPlanResult.
            UiEvent.secondary -> {
                viewModelScope.launch {
                    sendSingleEvent(ShowTariffPlanSoonExpired(tariffPlan))
                    sendSingleEvent(TariffPlansState.OpenSoonExpireBottomSheet(TariffPlansState.SoonExpiredPlan(tariffPlan)))
                }
            }
            // The plan is not submitted; the info is reloaded the same way as in init and replaces
            // the cache.
            UiEvent.primary -> {
                AnalyticsTracker.log("Tariff plan has expired")
                viewModelScope.launch(Dispatchers.IO) {
                    getExtendedTariffPlansInfoUseCase(getOrderId())
                        .onStart { emitState(LoadingState.INSTANCE) }
                        .catch { throwable ->
                            sendSingleEvent(Error(throwable))
                            emitState(EmptyState.INSTANCE)
                        }.onEach { v ->
                            extendedTariffPlansInfo = v
                            emitState(
                                LoadedState(
                                    getSelectedPaymentType(),
                                    extendedTariffPlansInfo
                                )
                            )
                            emitState(initialState())
                            sendSingleEvent(Idle.INSTANCE)
                        }.firstOrNull()
                }
            }
            UiEvent.tertiary -> {
                // Submits straight away, subject to the loading guard in chooseTariffPlan.
                chooseTariffPlan(tariffPlan)
            }
        }
    }

    private fun getSelectedPaymentType(): Int {
        // With nothing selected yet, payment type 0 is used.
        return savedStateHandle.get<Int>(SELECTED_PAYMENT_TYPE) ?: 0
    }

    companion object {
        /**
         * Key under which the selected payment type is stored in the SavedStateHandle.
         */
        private const val SELECTED_PAYMENT_TYPE = "selected_payment_type"
    }

    /**
     * The loaded plans as the screen lists them: the trading type groups of the selected payment
     * type, with the details sheet to open, if any.
     */
    private fun initialState(details: TariffPlansState.Details? = null): TariffPlansState =
        TariffPlansState.Initial.of(getSelectedPaymentType(), extendedTariffPlansInfo, details)

    /** The plan chosen in the details sheet: its dates are checked before it is chosen. */
    fun onTariffPlanDetailsResult(tariffPlan: TariffPlan) = onTariffPlanClicked(tariffPlan)

    /** The soon-expired sheet was continued: the plan is chosen despite its dates. */
    fun onSoonExpiredTariffPlanResult(tariffPlan: TariffPlan) = chooseTariffPlan(tariffPlan)

    /** A plan's choose button: its dates are checked before it is chosen (see [onTariffPlanClicked]). */
    fun chooseTariffPlanWithDateValidation(tariffPlan: TariffPlan) = onTariffPlanClicked(tariffPlan)
}
