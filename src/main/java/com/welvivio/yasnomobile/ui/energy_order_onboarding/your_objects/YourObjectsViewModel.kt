/*
 * Drives the onboarding screen that lists the metering points of one order. loadData collects the
 * order flow for the saved orderId, checks each point against the consumption limit, saves the
 * order's region and emits a TariffData. Editing, adding and deleting act only once that
 * TariffData is loaded. Every action answers with a one-shot event for navigation, a notification
 * or an error. The public state flow reduces the internal state to Content or Loading, and
 * onResume reloads on every resume after the first.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingFieldsError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.NoMeteringPointsError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateAllMeteringPoints
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Starts from EmptyTariffData.INSTANCE, which state shows as Loading until loadData emits. Two
 * instances of the same use case type are injected: orderFlowUseCase feeds the load and
 * orderUseCase's repository deletes points. The context is not kept.
 */
@HiltViewModel
class YourObjectsViewModel @Inject constructor(
    private val orderFlowUseCase: OrderFlowUseCase,
    private val orderUseCase: OrderFlowUseCase,
    private val validateMeteringPoint: ValidateMeteringPoint,
    private val validateAllMeteringPoints: ValidateAllMeteringPoints,
    private val savedState: SavedStateHandle,
    @ApplicationContext context: Context
) : BaseViewModel<TariffDataState, ObjectsEvent>(EmptyTariffData.INSTANCE) {

    /**
     * This is read from the saved state on every access. The !! throws if the screen was opened
     * without "orderId", and init reaches this at once through loadData.
     */
    private val orderId: Int
        get() = savedState.get<Int>("orderId")!!

    /**
     * Keeps a single load running, because each loadData cancels the previous collection before
     * starting a new one.
     */
    private var loadJob: Job? = null

    init {
        loadData()
    }

    /**
     * Nothing happens while the state is not TariffData, so a tap during loading is ignored.
     * Otherwise the loaded tariff name, trading type and limit are sent together with all points.
     */
    fun editObject(meteringPoint: ElectricityMeteringPoint) {
        val currentState = stateReadOnly.value
        if (currentState is TariffData) {
            viewModelScope.launch {
                // loadData writes "selectedRegion" before it emits TariffData, so once the state
                // check passes this !! finds a value.
                val region = savedState.get<Region>("selectedRegion")!!
                sendSingleEvent(
                    NavigateToAddEditObject(
                        orderId,
                        region,
                        currentState.tariffName,
                        currentState.tariffTradingType,
                        currentState.tariffLimit,
                        meteringPoint,
                        currentState.meteringPoints
                    )
                )
            }
        }
    }

    private fun loadData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
        // stateIn with this coroutine as scope and Eagerly starts collecting at once as a child of
        // loadJob. Cancelling the job stops it. mapLatest drops the work for an older order
        // emission when a newer one arrives. Any error becomes a single ShowError event, and catch
        // then ends the flow, so later order updates arrive only after loadData runs again.
        orderFlowUseCase.orderFlow(
            orderId
        ).onStart {
            // Every collection shows loading first, so a reload hides stale points until the new
            // ones come.
            emitState(newState = EmptyTariffData.INSTANCE)
        }.mapLatest { orderComponent ->
            val meteringPoints =
                orderComponent.validateMeteringPoints().map { validateMeteringPoint(
                    limit = orderComponent.consumptionLimit,
                    orderComponent.validateMeteringPoints(),
                    meteringPoint = it,
                    true
                ).validatedMeteringPoint
            }
                // editObject and newObject read this back with !! when they navigate.
                savedState["selectedRegion"] = orderComponent.order.region
                // The name is tariffName, else tariffShortName. If neither exists, or there is no
                // tariff, the exception goes to catch and no TariffData is emitted, so the screen
                // stays loading. A missing trading type becomes TradingType.Unknown.
                emitState(
                    TariffData(
                        (orderComponent.order.tariff?.tariffName
                            ?: orderComponent.order.tariff?.tariffShortName)
                            ?: throw Exception("Tariff can not be empty"),
                        orderComponent.consumptionLimit,
                        orderComponent.order.tariff?.tradingType
                            ?: TradingType.Unknown,
                        meteringPoints
                    )
                )
        }.catch { e ->
            sendSingleEvent(ShowError(e))
            TariffData()
        }.stateIn(this, SharingStarted.Eagerly, null)
        }
    }


    /**
     * Nothing happens unless the state is TariffData. Loading is shown while the repository
     * deletes. On success a notification is sent with the name, or an empty text if the name is
     * null. The state is not restored on success, so the next list comes only from loadData's
     * collection. On failure the list held before is restored and the error is shown.
     */
    fun deleteMeteringPoint(meteringPoint: ElectricityMeteringPoint) {
        viewModelScope.launch {
            val currentState = stateReadOnly.value
            if (currentState is TariffData){
                emitState(EmptyTariffData.INSTANCE)
                runCatching {
                    orderUseCase.repository.deleteElectricityMeteringPoint(orderId,meteringPoint)
                    sendSingleEvent(ShowMeteringPointDeletedNotification(meteringPoint.name.orEmpty()))
                }.onFailure {
                    emitState(currentState)
                    sendSingleEvent(ShowError(it))
                }
            }
        }
    }

    /**
     * Works the same way as editObject but passes null in place of a point.
     */
    fun newObject() {
        val currentState = stateReadOnly.value
        if (currentState is TariffData) {
            viewModelScope.launch {
                val region = savedState.get<Region>("selectedRegion")!!
                sendSingleEvent(
                    NavigateToAddEditObject(
                        orderId,
                        region,
                        currentState.tariffName,
                        currentState.tariffTradingType,
                        currentState.tariffLimit,
                        null,
                        currentState.meteringPoints
                    )
                )
            }
        }
    }

    /**
     * The state is not checked here. NO_FORECASTS and NO_POINTS become their ObjectAction events,
     * and a MissingFieldsError becomes a notification that lists its fields.
     * NoMeteringPointsError.UNKNOWN leads on to this order's documents, and null sends nothing.
     */
    fun validateAndConfirmAllMeteringPoints() {
        viewModelScope.launch {
            validateAllMeteringPoints(orderId).let { validation ->
                when (validation) {
                    NoMeteringPointsError.NO_FORECASTS -> sendSingleEvent(ObjectAction.noForecasts)
                    is MissingFieldsError -> sendSingleEvent(
                        ShowMissingFieldsNotification(
                            validation.fields
                        )
                    )

                    NoMeteringPointsError.NO_POINTS -> sendSingleEvent(ObjectAction.noPoints)
                    NoMeteringPointsError.UNKNOWN -> sendSingleEvent(
                        NavigateToDocuments(
                            orderId
                        )
                    )

                    null -> Unit
                }
            }
        }
    }

    /** The screen's state: the loaded points with the tariff limit, or loading until they come. */
    val state: StateFlow<YourObjectsState> = stateReadOnly.map { tariffState ->
        if (tariffState is TariffData) {
            // Content keeps only the points and the limit. The tariff name and trading type stay
            // in the internal state for navigation.
            @Suppress("UNCHECKED_CAST")
            YourObjectsState.Content(
                tariffState.meteringPoints as List<ElectricityMeteringPoint>,
                tariffState.tariffLimit
            )
        } else {
            // EmptyTariffData appears here as Loading, including the empty state shown while a
            // delete runs.
            YourObjectsState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, YourObjectsState.Loading)

    /** A tap on an object opens it for editing. */
    fun onObjectClick(meteringPoint: ElectricityMeteringPoint) = editObject(meteringPoint)

    /** Adds an object to the loaded [content]. */
    fun newObject(content: YourObjectsState.Content) = newObject()

    /** Set once the screen has resumed: the data of init is then already there. */
    private var wasResumed = false

    /**
     * The screen came back (e.g. from an order opened through a message): its objects are loaded
     * again, as they may have changed meanwhile; the first resume keeps what init loads.
     */
    fun onResume() {
        // A reload cancels the running collection through loadJob and shows loading until the
        // order flow emits again.
        if (wasResumed) loadData()
        wasResumed = true
    }

    /** Delete chosen in [meteringPoint]'s menu: the screen asks for confirmation first. */
    fun askDeleteConfirmation(meteringPoint: ElectricityMeteringPoint) {
        // Only the event is sent here. Nothing is deleted until deleteMeteringPoint is called.
        viewModelScope.launch { sendSingleEvent(ShowDeleteConfirmation(meteringPoint)) }
    }
}
