/*
 * Drives the main screen's start-up. It refreshes remote configuration and checks which user path
 * applies, turning the result into screen state or one-off navigation events. The state begins as
 * Loading and moves to Initial when a check settles or flow selection completes. The user check
 * runs again after a failure through checkCurrentUserFlowAgain, and the public methods simply
 * forward navigation requests as single events.
 */
package com.welvivio.yasnomobile.ui.main

import androidx.lifecycle.viewModelScope
import app.tasks.ShutdownRepository
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.AccountsByNumberFound
import com.welvivio.domain.use_case.GetUserFlow
import com.welvivio.domain.use_case.NewUserState
import com.welvivio.domain.use_case.RemoteConfigUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class MainViewModel(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val currentUserUseCase: GetUserFlow,
    private val currentUserFlow: ShutdownRepository,
) : BaseViewModel<MainState, MainEvent>(Loading.instance) {

    init {

        // The refresh runs in its own IO coroutine, alongside the user check, so a refresh failure
        // only sends ShowError and never stops the check.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                remoteConfigUseCase.remoteConfigurationRepository.refresh()
            }.onFailure { sendSingleEvent(ShowError(it)) }
        }
        checkCurrentUserFlowWithErrorHandling()
    }

    fun checkIsNeedNavigation() {
        viewModelScope.launch {
            sendSingleEvent(CheckIsNeedNavigation.instance)
        }
    }

    fun openStatistic(customerType: CustomerType) {
        viewModelScope.launch {
            sendSingleEvent(NavigateToStatistic(customerType))
        }
    }

    fun checkCurrentUserFlowAgain() {
        viewModelScope.launch {
            checkCurrentUserFlowWithErrorHandling()
        }
    }

    fun setFlowSelectCompleted() {
        viewModelScope.launch {
            emitState(Initial.instance)
        }
    }

    private fun checkCurrentUserFlowWithErrorHandling() {
        viewModelScope.launch {

            val startTime = System.currentTimeMillis()
            // Show the loading state only if the check takes longer than 400 ms
            val loadingJob = launch {
                // The loading state appears only if the check is still running after 400 ms.
                delay(400L)
                emitState(Loading.instance)
            }
            runCatching {
                val userState = currentUserUseCase()
                val endTime = System.currentTimeMillis()
                val elapsedTime = endTime - startTime
                // Once the loading state may have been shown, keep it for at least 1 s in total
                when {
                    elapsedTime < 400L -> loadingJob.cancel()
                    // For example, a check taking 700 ms shows Loading at 400 ms, then waits 300
                    // ms more, for 1000 ms in total; a check over 1000 ms adds no wait.
                    elapsedTime < 1000L -> delay(1000L - elapsedTime)
                }
                when (userState) {
                    AccountsByNumberFound.instance -> {
                        sendSingleEvent(ShowConnectedEnergyContracts.instance)
                        emitState(Initial.instance)
                    }

                    NewUserState.instance -> {
                        // collect suspends for as long as this flow emits, so each true or false
                        // value sends an event; an error thrown by the flow sends the
                        // connect-contracts event instead of reaching onFailure.
                        currentUserFlow.observe()
                            .catch {
                                sendSingleEvent(ShowConnectEnergyContractsFlow.instance)
                            }
                            .collect {
                                sendSingleEvent(if (it) ShowMainFlow.instance else ShowConnectEnergyContractsFlow.instance)
                            }
                    }

                    else -> emitState(Initial.instance)
                }
            }.onFailure {
                // A failed user-check call lands here and sends no state change, so a retry prompt
                // is shown.
                sendSingleEvent(ShowCheckUserFlowAgain.instance)
            }
            // This covers the failure path, where a call that throws before 400 ms would otherwise
            // still emit Loading later.
            loadingJob.cancel()
        }
    }

}
