/*
 * Drives the home screen: it loads contracts, energy orders, statistics, fee ids, the notification
 * flag and the auto-payment status in parallel, merges them into one LoadedData state, and turns
 * user actions into one-off events such as opening payments, meter reading input or onboarding.
 * loadHomeData is the entry point, and it replaces any load that is still running. Later actions
 * read the last emitted LoadedData through stateReadOnly or take it as an argument. Helpers such
 * as HomeLoadContracts and PromotionChange receive this view model itself, so they can reach its
 * internal use cases and the shared mutable fields pendingItems and shutdownAddressPlans.
 */
package com.welvivio.yasnomobile.ui.main.home

import store.AccountStore
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import app.tasks.ShutdownRepository
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.domain.use_case.energy_contracts.ContractsState
import com.welvivio.domain.use_case.energy_contracts.ContractsStore
import com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts
import com.welvivio.domain.use_case.energy_contracts.NoneState
import com.welvivio.domain.use_case.energy_contracts.RequiresPaymentState
import com.welvivio.domain.use_case.energy_contracts.SingleB2CPaymentState
import com.welvivio.domain.use_case.energy_contracts.SingleB2CTopupState
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.notifications.invoke
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase
import com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory
import com.welvivio.domain.use_case.statistics.AccountStatisticsLoader
import com.welvivio.yasnomobile.GetHomePromotions
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import energy.onboarding.EnergyOrder
import com.welvivio.domain.models.statistics.Statistic
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen starts in a full-screen loading state. navigator is called with the auto-payment
 * status and the B2C flag to build the promotions list.
 */
class HomeViewModel(
    internal val energyOrders: OrderFlowUseCase,
    internal val energyContracts: LoadEnergyContracts,
    internal val loadFeeIds: ContractsStore,
    internal val loadStatistic: AccountStatisticsLoader,
    private val navigator: GetHomePromotions,
    internal val getHomeSchedule: ShutdownSampleFactory,
    private val recurrentPayments: RecurrentPaymentsUseCase,
    internal val notifications: NotificationAction,
    internal val analytics: FeatureToggles,
    internal val groupIdStore: AccountStore,
    internal val preferences: ShutdownRepository,
    internal val personalAccounts: GetPaymentsDataForAccounts,
) : BaseViewModel<HomeListItem, HomeState>(HomeUiState.Loading(true)) {

    /**
     * Runs PromotionChange on viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    fun handlePromotionChange(promoId: Int) {
        viewModelScope.launch {
            PromotionChange(this@HomeViewModel, promoId)()
        }
    }

    /**
     * Holds the running home-data load so that the next loadHomeData call can cancel it before
     * starting a new one.
     */
    var homeDataJob: Job? = null
    /**
     * forceReload is passed on as the full-screen loader flag. The shutdown plan load runs in its
     * own coroutine that is not tracked, so repeated calls do not cancel it.
     */
    fun loadHomeData(forceReload: Boolean = false) {
        viewModelScope.launch {
            loadShutdownAddressPlan()
        }
        // Cancelling first stops a stale load from emitting after the new one. Its
        // CancellationException is swallowed in loadHomeDataInternal.
        homeDataJob?.cancel()
        homeDataJob = viewModelScope.launch(Dispatchers.Default) {
            loadHomeDataInternal(forceReload)
        }
    }

    /**
     * getNewGroupId reads the group of the first plan here, and falls back to a random group while
     * this is null or empty.
     */
    internal var shutdownAddressPlans: List<ShutdownAddressPlan>? = null
    /**
     * Holds the Consumer contracts of the latest load. It is cleared and refilled each time a
     * load's results arrive.
     */
    val pendingItems = mutableListOf<Contract>()

    /**
     * Example: a first plan with group 3 saves "3" and sends OpenSnakeGameEvent("3"). The same
     * string is both stored and sent.
     */
    internal suspend fun getNewGroupId() {
        // Without a known address plan a random group 1..6 is used
        val newGroup = shutdownAddressPlans?.firstOrNull()?.address?.group
            ?: Random.nextInt(1, 7)
        val group = newGroup.toString()
        groupIdStore.saveGroupId(group)
        sendSingleEvent(HomeEvent.OpenSnakeGameEvent(group))
    }

    /**
     * feeIds keys are account ids as strings, so account 42 is looked up as "42". A hit opens that
     * bill's details, and a miss falls back to the general payments screen.
     */
    internal fun createOpenPaymentsEvent(current: HomeUiState.LoadedData, forAccount: Int): HomeEvent.OpenPayments {
        val payAccId = current.feeIds["$forAccount"]
        return if (payAccId == null) {
            HomeEvent.OpenPayments(OpenPaymentsScreen.INSTANCE)
        } else {
            HomeEvent.OpenPayments(OpenPaymentType.OpenBillDetailsScreen(forAccount, payAccId))
        }
    }

    /**
     * The checks run in order, and the first one that fails decides the single event: no meter,
     * then no readings, then a reading in the None zone, then the first listed issue. Only when
     * all of them pass does it open meter reading input with the given readings.
     */
    internal suspend fun verifyEnergyMeterReadings(
        forAccount: Int,
        region: AccountRegion,
        actualReadings: MeterReadings?,
        hasMeter: Boolean
    ) {
        println("devuser >>>> verifyEnergyMeterReadings >> $forAccount >> $region >> $actualReadings >> $hasMeter")

        if (!hasMeter) {
            sendSingleEvent(ShowMissingMeterError.INSTANCE)
            return
        }

        if (actualReadings == null || actualReadings.meterReadings.isEmpty()) {
            sendSingleEvent(
                ShowMissingLastReadingsError.INSTANCE
            )
        } else {
            // One None-zone reading is enough to stop here, even if other zones are present.
            if (actualReadings.meterReadings.filter { it.zone == TariffZoneType.None }
                    .isNotEmpty()) {
                sendSingleEvent(NoneLastReadingsState.INSTANCE)
                return
            }

            // Only the first issue is acted on, and any further issues are ignored.
            val issues = actualReadings.issues.iterator()
            if (issues.hasNext()) {
                val next = issues.next()
                when (next) {
                    EnergyMeterReadingsIssue.ManyMeters -> {
                        sendSingleEvent(
                            ShowManyMetersError.INSTANCE
                        )
                    }

                    EnergyMeterReadingsIssue.MissingMeter -> {
                        sendSingleEvent(
                            ShowMissingMeterError.INSTANCE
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


    /**
     * Registers a completion handler that passes the job's throwable, which is null on normal
     * completion, to WithLogsErrorLogger. Returning the receiver keeps the Deferred type, so the
     * list can still be awaited.
     */
    private fun <T : Job> T.withLogs(): T {
        invokeOnCompletion { t ->
            WithLogsErrorLogger(viewModelScope)(t)
        }
        return this
    }

    /**
     * A state other than LoadedData, an empty order list or a first order that is not a draft all
     * lead to new onboarding. A draft first order instead offers to continue it by its databaseId.
     */
    fun checkLastEnergyOrderOnboarding() {
        viewModelScope.launch {
            val lastEnergyOrder = (stateReadOnly.value as? HomeUiState.LoadedData)
                ?.actualOrders?.firstOrNull()

            if (lastEnergyOrder?.orderStatus == OrderStatus.Draft) {
                sendSingleEvent(HomeEvent.SuggestContinueLastEnergyOrderOnboarding(lastEnergyOrder.databaseId))
            } else {
                sendSingleEvent(OpenNewEnergyOrderOnboarding.INSTANCE)
            }
        }
    }

    fun goToNotifications() {
        viewModelScope.launch {
            sendSingleEvent(OpenNotifications.INSTANCE)
        }
    }

    /**
     * Picks the payments destination from the contracts result. Any state not matched, such as
     * NoneState, gets the general payments screen, just as RequiresPaymentState does.
     */
    fun handleContractsAction(
        state: HomeUiState.LoadedData
    ) {
        viewModelScope.launch {
            val event: HomeEvent.OpenPayments = when (val result = state.contractsResult) {
                is RequiresPaymentState -> {
                    HomeEvent.OpenPayments(
                        OpenPaymentsScreen.INSTANCE,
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
                    // Reuses the fee-id lookup, so a single B2C payment contract with a known fee
                    // id opens its bill details.
                    createOpenPaymentsEvent(
                        state,
                        result.b2cContract.id
                    )
                }

                else -> {
                    HomeEvent.OpenPayments(
                        OpenPaymentsScreen.INSTANCE,
                    )
                }
            }

            sendSingleEvent(event)
        }
    }

    /**
     * Only shows the full-screen loader; no data is reloaded here.
     */
    internal suspend fun handleInputNewReadingsForAccount() {
        emitState(HomeUiState.Loading(true))
    }

    /**
     * showFullScreenLoader carries the forceReload flag from loadHomeData. The job starts on
     * Default, but the body switches to Main, so states and events are emitted there.
     */
    private suspend fun loadHomeDataInternal(
        showFullScreenLoader: Boolean
    ) {
        withContext(Dispatchers.Main) {
            try {
                // This is read before Loading replaces the loaded state. The notification event
                // below then fires only on a change from false to true; for example, true before
                // and true now sends nothing.
                val previousChecked = (stateReadOnly.value as? HomeUiState.LoadedData)?.hasNewNotifications ?: false
                emitState(HomeUiState.Loading(showFullScreenLoader))
                // coroutineScope makes the six loads siblings. If one fails, the others are
                // cancelled and the exception reaches the catch below.
                coroutineScope {
                    // Result order: contracts, orders, statistics, fee ids, notifications, auto payments
                    val load =
                        listOf(
                            async { HomeLoadContracts(this@HomeViewModel)() }.withLogs(),
                            async { HomeLoadOrders(this@HomeViewModel)() }.withLogs(),
                            async { HomeLoadStatistics(this@HomeViewModel)() }.withLogs(),
                            async { HomeLoadFeeIds(this@HomeViewModel)() }.withLogs(),
                            async { notifications() }.withLogs(),
                            async {
                                (recurrentPayments.paymentsRepository as EnergyPaymentsRepositoryImpl).loadAutoPaymentStatus()
                                    .first()
                            }.withLogs()
                        )
                            .awaitAll()

                    // Results are read by position with safe casts, so a result of an unexpected
                    // type becomes the empty default instead of throwing.
                    val contractsResult = load[0] as? ContractsState ?: NoneState.INSTANCE
                    val autoPayments = load[5] as? AutoPaymentStatus

                    pendingItems.clear()
                    pendingItems.addAll(contractsResult.contracts.filter { it.customerType == CustomerType.Consumer })

                    val data = HomeUiState.LoadedData(
                        contractsResult = contractsResult,
                        actualOrders = load[1] as? List<EnergyOrder> ?: emptyList(),
                        statistics = load[2] as? List<Statistic> ?: emptyList(),
                        promotions = navigator(autoPayments, contractsResult.hasB2c),
                        feeIds = load[3] as? Map<String, String> ?: emptyMap(),
                        hasNewNotifications = load[4] as? Boolean ?: false,
                        autoPaymentStatus = autoPayments
                    )
                    emitState(data)
                    // The pause places the notification event after the new state. If the job is
                    // cancelled during the pause, the event is dropped.
                    delay(800)
                    if (!previousChecked && data.hasNewNotifications) {
                        sendSingleEvent(NotificationsAvailableState.INSTANCE)
                    }
                    data
                }
            } catch (e: Exception) {
                // A cancelled load, as when loadHomeData starts a newer one, ends silently and
                // leaves the state to the newer load.
                if (e is CancellationException) return@withContext
                // Any other failure shows an error, then emits a LoadedData with empty data and
                // only the NewAppNewPossibilities promotion, so the screen leaves the loading
                // state.
                sendSingleEvent(HomeEvent.ShowError(e))
                emitState(
                    HomeUiState.LoadedData(
                        contractsResult = NoneState.INSTANCE,
                        actualOrders = emptyList(),
                        statistics = emptyList(),
                        promotions = listOf(HomePromotion.NewAppNewPossibilities),
                        feeIds = emptyMap(),
                        hasNewNotifications = false,
                        autoPaymentStatus = null
                    )
                )
            }
        }
    }

    /**
     * The throwable is not inspected; every failure opens the shutdown view with no plans.
     */
    internal suspend fun handleShutdownAddressPlanError(throwable: Throwable) {
        sendSingleEvent(HomeEvent.ShowShutdown(plans = null))
    }
}
