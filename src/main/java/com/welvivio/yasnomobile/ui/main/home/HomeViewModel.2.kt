package com.welvivio.yasnomobile.ui.main.home

import accounts.AccountStore
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import app.tasks.ShutdownRepository
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.domain.use_case.energy_contracts.ContractsStore
import com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts
import com.welvivio.domain.use_case.energy_contracts.RequiresPaymentState
import com.welvivio.domain.use_case.energy_contracts.SingleB2CPaymentState
import com.welvivio.domain.use_case.energy_contracts.SingleB2CTopupState
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase
import com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory
import com.welvivio.domain.use_case.statistics.AccountStatisticsLoader
import com.welvivio.yasnomobile.GetHomePromotions
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts in Loading(true) until the first home data load publishes a state.
 */
class HomeViewModel(
    private val energyOrders: OrderFlowUseCase,
    private val energyContracts: LoadEnergyContracts,
    private val loadFeeIds: ContractsStore,
    private val loadStatistic: AccountStatisticsLoader,
    private val navigator: GetHomePromotions,
    private val getHomeSchedule: ShutdownSampleFactory,
    private val recurrentPayments: RecurrentPaymentsUseCase,
    private val notifications: NotificationAction,
    private val analytics: FeatureToggles,
    private val groupIdStore: AccountStore,
    private val preferences: ShutdownRepository,
    private val personalAccounts: GetPaymentsDataForAccounts,
) : BaseViewModel<HomeUiState, HomeEvent>(HomeUiState.Loading(true)) {

    fun handlePromotionChange(promoId: Int) {
        viewModelScope.launch {
            promotionChange(promoId)
        }
    }

    var homeDataJob: Job? = null
    fun loadHomeData(forceReload: Boolean) {
        viewModelScope.launch {
            loadShutdownAddressPlan()
        }
        // Cancelling the previous load first means only the latest call can publish home data. The
        // shutdown-plan load above is not tracked, so repeated calls can run several of them at
        // once.
        homeDataJob?.cancel()
        homeDataJob = viewModelScope.launch(Dispatchers.Default) {
            loadHomeDataInternal(forceReload)
        }
    }

    private var shutdownAddressPlans: List<ShutdownAddressPlan>? = null
    private val pendingItems = mutableListOf<Any>()

    private suspend fun getNewGroupId() {
        // Without a known address plan a random group 1..6 is used
        val newGroup = shutdownAddressPlans?.firstOrNull()?.address?.group
            ?: Random.nextInt(1, 7)
        // The same text value is stored and sent with the event, so the saved group and the opened
        // game always agree.
        val group = newGroup.toString()
        groupIdStore.saveGroupId(group)
        sendSingleEvent(HomeEvent.OpenSnakeGameEvent(group))
    }

    private fun createOpenPaymentsEvent(current: HomeUiState.LoadedData, forAccount: Int): HomeEvent.OpenPayments {
        // Fee ids are keyed by the account id as text, so account 42 is looked up under "42". With
        // no entry, the general payments screen opens instead of bill details.
        val payAccId = current.feeIds["$forAccount"]
        return if (payAccId == null) {
            HomeEvent.OpenPayments(OpenPaymentType.OpenPaymentsScreen)
        } else {
            HomeEvent.OpenPayments(OpenPaymentType.OpenBillDetailsScreen(forAccount, payAccId))
        }
    }

    private suspend fun verifyEnergyMeterReadings(
        forAccount: Int,
        region: AccountRegion,
        actualReadings: MeterReadings?,
        hasMeter: Boolean
    ) {
        println("devuser >>>> verifyEnergyMeterReadings >> $forAccount >> $region >> $actualReadings >> $hasMeter")

        // A missing meter is reported before the readings are examined, so null readings never
        // reach the check below.
        if (!hasMeter) {
            sendSingleEvent(HomeEvent.ShowMissingMeterError)
            return
        }

        if (actualReadings == null || actualReadings.meterReadings.isEmpty()) {
            sendSingleEvent(
                HomeEvent.ShowMissingLastReadingsError
            )
        } else {
            // A reading with no tariff zone stops the check here, before any reported issue is
            // looked at.
            if (actualReadings.meterReadings.filter { it.zone == TariffZoneType.None }
                    .isNotEmpty()) {
                sendSingleEvent(HomeEvent.NoneLastReadingsState)
                return
            }

            // Only the first reported issue is acted on. Any later issues are ignored.
            val issues = actualReadings.issues.iterator()
            if (issues.hasNext()) {
                val next = issues.next()
                when (next) {
                    EnergyMeterReadingsIssue.ManyMeters -> {
                        sendSingleEvent(
                            HomeEvent.ShowManyMetersError
                        )
                    }

                    EnergyMeterReadingsIssue.MissingMeter -> {
                        sendSingleEvent(
                            HomeEvent.ShowMissingMeterError
                        )
                    }
                }
            } else {
                sendSingleEvent(
                    HomeEvent.GoToMeterReadingInput(
                        forAccount,
                        region,
                        actualReadings
                    )
                )
            }
        }
    }


    private fun withLogs(job: Job) {
        // The completion handler runs whether the job finishes, fails or is cancelled, so every
        // outcome gets logged.
        job.invokeOnCompletion { t ->
            logCompletion(job)
        }
    }

    fun checkLastEnergyOrderOnboarding() {
        viewModelScope.launch {
            // Before data has loaded, the state is not LoadedData. The order then counts as absent
            // and a new onboarding opens. Only the first order in the list is checked for Draft
            // status.
            val lastEnergyOrder = (stateReadOnly.value as? HomeUiState.LoadedData)
                ?.actualOrders?.firstOrNull()

            if (lastEnergyOrder?.orderStatus == OrderStatus.Draft) {
                sendSingleEvent(HomeEvent.SuggestContinueLastEnergyOrderOnboarding(lastEnergyOrder.databaseId))
            } else {
                sendSingleEvent(HomeEvent.OpenNewEnergyOrderOnboarding)
            }
        }
    }

    fun goToNotifications() {
        viewModelScope.launch {
            sendSingleEvent(HomeEvent.OpenNotifications)
        }
    }

    fun handleContractsAction(
        state: HomeUiState.LoadedData
    ) {
        viewModelScope.launch {
            // Payment-required states and any unlisted state both fall back to the general
            // payments screen. Only single-contract states jump straight to a contract's screen.
            val event: HomeEvent.OpenPayments = when (val result = state.contractsResult) {
                is RequiresPaymentState -> {
                    HomeEvent.OpenPayments(
                        OpenPaymentType.OpenPaymentsScreen,
                    )
                }

                is SingleB2CTopupState -> {
                    HomeEvent.OpenPayments(
                        OpenPaymentType.OpenTopupScreen(
                            result.b2cContract.id,
                        )
                    )
                }

                is SingleB2CPaymentState -> {
                    createOpenPaymentsEvent(
                        state,
                        result.b2cContract.id
                    )
                }

                else -> {
                    HomeEvent.OpenPayments(
                        OpenPaymentType.OpenPaymentsScreen,
                    )
                }
            }

            sendSingleEvent(event)
        }
    }

    private suspend fun handleInputNewReadingsForAccount() {
        emitState(HomeUiState.Loading(true))
    }
}
