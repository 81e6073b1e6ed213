/*
 * Loads an energy order for the onboarding start screen, publishes screen states, and sends
 * one-off navigation and error events. The order id lives in a mutable state flow, and each new id
 * restarts loading through transformLatest. A loaded order either moves the id to its own database
 * id or is shown as LoadedData. Opening a step reads the last loaded order, while a reset sets the
 * id to -1 so the same pipeline loads again.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding.ProgressStepName
import com.welvivio.domain.use_case.auth.SignOutUseCase
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding as OnboardingOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * View model for onboarding flow start screen
 */
class StartOnboardingViewModel(
    private val energyOrderUseCase: OrderFlowUseCase,
    private val resetOrderUseCase: OrderFlowUseCase,
    signOut: SignOutUseCase,
    savedState: SavedStateHandle,
) : BaseViewModel<StartState, StartEffect>(Loading.INSTANCE) {

    /**
     * Starts at -1 when saved state has no orderId, and every change of value restarts loading in
     * onboardingOrder.
     */
    private val orderIdState: MutableStateFlow<Int> =
        MutableStateFlow(savedState.get<Int>("orderId") ?: -1)

    /**
     * Order used in onboarding flow. Its id is initially read from [savedState].
     */
    val onboardingOrder: StateFlow<OnboardingOrder?> =
        orderIdState.transformLatest { orderId ->
            emitState(Loading.INSTANCE)
            // transformLatest cancels the previous id's collection when a new id arrives, so only
            // updates for the newest id reach the screen.
            emitAll(energyOrderUseCase.orderFlow(orderId))
        }
            .catch {
                // An error from loading ends this flow, shows the error once and leaves the screen
                // Idle.
                sendSingleEvent(ShowError(it))
                emitState(Idle.INSTANCE)
            }
            .onEach { order ->
                // Follow the loaded order's id if it differs from the requested one
                if (orderIdState.value != order.order.databaseId) {
                    // For example, a request for -1 that returns an order with id 7 sets the id to
                    // 7 and triggers a reload; that order still becomes onboardingOrder's value
                    // but is not shown until ids match.
                    orderIdState.value = order.order.databaseId
                } else {
                    emitState(LoadedData(order))
                }
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

    /**
     * Opens selected onboarding [step]
     */
    fun openStepByName(step: ProgressStepName) {
        // Does nothing until an order has been loaded.
        val order = onboardingOrder.value ?: return
        viewModelScope.launch {
            when (step) {
                ProgressStepName.ELECTRICITY_PROVIDER ->
                    sendSingleEvent(OpenElectricityProviderSettingsAction(order.order.databaseId))

                ProgressStepName.TARIFF_PLANS ->
                    sendSingleEvent(OpenTariffs(order.order.databaseId))

                ProgressStepName.CUSTOMER_COMPANY -> {
                    val orderDto = order.order
                    val personalData = orderDto.legalData
                    val businessType = orderDto.businessEntityType
                    // Without legal data the user first picks a business entity type, otherwise
                    // the details screen opens prefilled.
                    if (personalData == null) {
                        sendSingleEvent(OpenBusinessEntityTypeAction(orderDto.databaseId))
                    } else {
                        sendSingleEvent(
                            OpenBusinessDetailsAction(
                                orderDto.databaseId,
                                businessType,
                                personalData
                            )
                        )
                    }
                }

                ProgressStepName.METERING_POINTS ->
                    sendSingleEvent(OpenMeteringPointsAction(order.order.databaseId))

                ProgressStepName.DOCUMENTS ->
                    sendSingleEvent(OpenDocumentsAction(order.order.databaseId))

                else -> Unit
            }
        }
    }

    /**
     * Resets order
     */
    fun resetOrder(orderId: Int) {
        viewModelScope.launch {
            runCatching {
                emitState(Loading.INSTANCE)
                resetOrderUseCase.execute(orderId)
                // Setting -1 makes the id differ from the loaded order's id, so onboardingOrder
                // reloads and then follows the id the use case returns.
                orderIdState.value = -1
            }.onFailure {
                sendSingleEvent(ShowError(it))
                // Puts the last loaded order back on screen if there is one, otherwise Idle.
                emitState(onboardingOrder.value?.let { order -> LoadedData(order) } ?: Idle.INSTANCE)
            }
        }
    }
}
