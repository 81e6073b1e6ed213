package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.use_case.energy_contracts.ContractsState
import com.welvivio.domain.use_case.energy_contracts.NoneState
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    private fun loadHomeData(
        showFullScreenLoader: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Read before Loading is emitted, because Loading replaces the state and its
                // notification flag would be lost.
                val previousChecked = (_state.value as? HomeUiState.LoadedData)?.hasNewNotifications ?: false
                emit(data = HomeUiState.Loading(showFullScreenLoader))
                // Any failing async cancels its siblings and rethrows here, so one failed source
                // replaces all the data with the fallback state.
                coroutineScope {
                    // Result order: contracts, counters, payments, addresses, notifications, auto payments
                    val load =
                        listOf(
                            async { contracts.execute() }.withLogs(),
                            async { counters.execute() }.withLogs(),
                            async { paymentStatus.execute().let(::mapPaymentStatus) }.withLogs(),
                            async { currentAddresses.execute() }.withLogs(),
                            async { notifications.execute() }.withLogs(),
                            async {
                                (recurrentPayments.paymentsRepository as EnergyPaymentsRepositoryImpl).loadAutoPaymentStatus()
                                    .first()
                            }.withLogs()
                        )
                            .awaitAll()

                    // Indexes follow the async list order above; if that order changes, the casts
                    // fail quietly and fall back to defaults.
                    val contractsResult = load[0] as? ContractsState ?: NoneState
                    val autoPayments = load[5] as? AutoPaymentStatus

                    // Rebuilt on every load and holds only Consumer contracts.
                    pendingItems.clear()
                    pendingItems.addAll(contractsResult.contracts.filter { it.customerType == CustomerType.Consumer })

                    val data = HomeUiState.LoadedData(
                        contracts = contractsResult,
                        counters = load[1] as? List<Counter> ?: emptyList(),
                        activePayments = load[2] as? List<PaymentStatusUI> ?: emptyList(),
                        homePromotions = navigator.getPromotions(autoPayments, contractsResult.hasB2c),
                        currentAddresses = load[3] as? Map<Address, HouseShutDown.ShutDown> ?: emptyMap(),
                        hasNewNotifications = load[4] as? Boolean ?: false,
                        autoPayments = autoPayments
                    )
                    emit(data = data)
                    delay(800)
                    // Sent only when the flag turns from false to true, so a reload with
                    // notifications already flagged doesn't repeat the event.
                    if (!previousChecked && data.hasNewNotifications) {
                        sendSingleEvent(NotificationsAvailableState)
                    }
                    data
                }
            } catch (e: Exception) {
                // Cancellation must not show an error or overwrite the state with the fallback.
                if (e is CancellationException) return@launch
                sendSingleEvent(HomeEvent.ShowError(e))
                // Fallback keeps the screen usable with empty data and a single promotion.
                emit(
                    data = HomeUiState.LoadedData(
                        contracts = NoneState,
                        counters = emptyList(),
                        activePayments = emptyList(),
                        homePromotions = listOf(HomePromotion.NewAppNewPossibilities),
                        currentAddresses = emptyMap(),
                        hasNewNotifications = false,
                        autoPayments = null
                    )
                )
            }
        }
    }

    private suspend fun FlowCollector<HomeUiState>.handleShutdownAddressPlanError(throwable: Throwable) {
        sendSingleEvent(HomeEvent.ShowShutdown(address = null))
    }
}
