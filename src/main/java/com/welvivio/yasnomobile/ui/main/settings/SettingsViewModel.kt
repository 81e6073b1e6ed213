/*
 * Backs the settings screen with three actions, each launched in viewModelScope and reported to
 * the fragment through the base class's progress state and one-off event flow. Logout and the B2C
 * check set the state to LOADING and then back to IDLE, while the onboarding check only sends
 * events. Failures from the use cases are caught and sent as ShowErrorEvent.
 */
package com.welvivio.yasnomobile.ui.main.settings

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.use_case.auth.SignOutUseCase
import com.welvivio.domain.use_case.energy_contracts.EnergyContractsUseCase
import com.welvivio.domain.use_case.energy_contracts.hasB2cClient
import com.welvivio.domain.use_case.energy_orders.CheckOnboardingState
import com.welvivio.domain.use_case.energy_orders.NewOrder
import com.welvivio.domain.use_case.energy_orders.OrderExists
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingsViewModel(private val signOut: SignOutUseCase,
                        private val analyticsService: AnalyticsTracker,
                        private val energyOrdersUseCase: CheckOnboardingState,
                        private val hasB2cClient: EnergyContractsUseCase):
    BaseViewModel<ProgressState, SettingsEvent>(initialState = ProgressIndicatorState.IDLE) {
    /** The screen's progress state, as the fragment collects it. */
    val uiState get() = stateReadOnly

    /** The screen's one-off events (errors, dialogs, navigation), as the fragment collects them. */
    val errors get() = singleEventFlow

    fun logout()
    {
        viewModelScope.launch {
            emitState(ProgressIndicatorState.LOADING)

            try {
                signOut(true)

                analyticsService.reset()
            }
            catch (e: Throwable) {
                sendSingleEvent(ShowErrorEvent(e))
            }

            // Reached after success or a caught failure, so LOADING is always cleared; the
            // analytics reset runs only if signOut did not throw.
            emitState(ProgressIndicatorState.IDLE)
        }
    }

    /**
     * Shows no progress. An existing order opens a dialog carrying its database id, and a new
     * order navigates straight to onboarding.
     */
    fun checkLastEnergyOrderOnboarding()
    {
        viewModelScope.launch {
            try {
                val checkState = energyOrdersUseCase()

                when(checkState)
                {
                    is OrderExists -> {
                        sendSingleEvent(ShowLastOnboardingDialog(checkState.order.databaseId))
                    }
                    NewOrder.INSTANCE -> {
                        sendSingleEvent(NavigateToOnboarding.INSTANCE)
                    }
                }
            }
            catch (e: Throwable)
            {
                sendSingleEvent(ShowErrorEvent(e))
            }
        }
    }

    /**
     * Each value the flow emits clears the spinner and sends RecurrentPaymentEnabled with that
     * value.
     */
    fun checkB2cClients()
    {
        viewModelScope.launch {
            hasB2cClient.hasB2cClient()
                .onStart {
                    emitState(ProgressIndicatorState.LOADING)
                }
                .catch {
                    // The state is reset before the error is sent, so the screen is not left
                    // loading behind it.
                    emitState(ProgressIndicatorState.IDLE)
                    sendSingleEvent(ShowErrorEvent(it))
                }
                .collect {

                    emitState(ProgressIndicatorState.IDLE)

                    sendSingleEvent(
                        RecurrentPaymentEnabled(it)
                    )
                }
        }
    }
}
