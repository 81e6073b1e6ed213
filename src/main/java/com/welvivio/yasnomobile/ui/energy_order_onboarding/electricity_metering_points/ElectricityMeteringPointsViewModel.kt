package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import store.AccountStore
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointEic
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.CreateMeteringPoint
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateAllMeteringPoints
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointForecasts
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class ElectricityMeteringPointsViewModel(
    orderFlowUseCase: OrderFlowUseCase,
    private val createMeteringPointUseCase: CreateMeteringPoint,
    private val energyOrderUseCase: TariffPlanSubmitUseCase,
    private val observeEnergyOrderUseCase: OrderFlowUseCase,
    private val resourceProvider: AccountStore,
    private val meteringPointsUseCase: ChangeMeteringPointEic,
    private val editMeteringPointUseCase: ChangeMeteringPointForecasts,
    private val deleteMeteringPointUseCase: ChangeMeteringPointForecasts,
    private val errorMapper: a_2,
    private val saveMeteringPointUseCase: ValidateMeteringPoint,
    private val removeMeteringPointUseCase: ValidateAllMeteringPoints,
    private val savedState: SavedStateHandle,
    private val context: Context,
) : BaseViewModel<MeteringPointsBase, Any>(initialState = ElectricityMeteringPointsPlaceholder.INSTANCE) {
    init {
        orderFlowUseCase.orderFlow(getOrderId())
            .onStart { emitState(newState = ElectricityMeteringPointsPlaceholder.INSTANCE) }
            .catch { th ->
                sendSingleEvent(ErrorEvent(th))
                MeteringPointsTariffData()
            }
            .onEach { onboarding ->
                if(onboarding.validateMeteringPoints().isEmpty()) {
                    // With no points yet, the first one is created and this flag marks its
                    // creation as unfinished; everywhere else a missing flag reads as true.
                    savedState["isFirstPointCreatingCompleted"] = false
                    createInitialMeteringPoint()
                } else {
                    // Each point is re-validated against the whole list and the order's
                    // consumption limit, not on its own.
                    val points = onboarding.validateMeteringPoints().map { meteringPoint ->
                        saveMeteringPointUseCase.invoke(
                            limit = onboarding.getConsumptionLimit(),
                            meteringPoints = onboarding.validateMeteringPoints(),
                            meteringPoint = meteringPoint,
                            isMobileNetworkMeteringPoint = true
                        ).getValidatedMeteringPoint()
                    }

                    savedState.set("selectedRegion", onboarding.order.region)

                    val tariffPlan = onboarding.order.tariff
                    // Prefers the short tariff name over the full one; if the tariff or both names
                    // are null this throws instead of emitting state.
                    val tariffData = MeteringPointsTariffData(
                        tariffName = tariffPlan?.tariffShortName
                            ?: tariffPlan?.tariffName
                            ?: throw Exception("Tariff can not be empty"),
                        consumptionLimit = onboarding.getConsumptionLimit(),
                        tariffTradingType = tariffPlan?.tradingType ?: TradingType.Unknown,
                        meteringPoints = points,
                        selectedMeteringPoint = savedState.get("selectedMeteringPoint"),
                        isFirstPointCreatingCompleted = savedState.get("isFirstPointCreatingCompleted") ?: true
                    )

                    emitState(newState = tariffData)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private suspend fun createInitialMeteringPoint() {
        val initialMeteringPoint = createMeteringPointUseCase(
            orderId = getOrderId(),
            name = context.getString(R.string.item_metering_point_new_item_name, 1)
        )
        setSelectedMeteringPoint(meteringPoint = initialMeteringPoint)
    }

    fun editMeteringPoint(meteringPoint: ElectricityMeteringPoint) {
        when (val meteringPointData = stateReadOnly.value) {
            is MeteringPointsTariffData -> {
                // The point equal to the current selection is the one replaced; if nothing
                // matches, or the selection is null, the list comes back unchanged.
                val originalMeteringPoint = meteringPointData.selectedMeteringPoint
                viewModelScope.launch {
                    val editedMeteringPoints = meteringPointData.meteringPoints.map { point ->
                        if (point == originalMeteringPoint) meteringPoint else point
                    }
                    emitState(meteringPointData.copy(meteringPoints = editedMeteringPoints))
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * Throws NullPointerException when "orderId" is missing from the saved state.
     */
    fun getOrderId(): Int = savedState.get<Int>("orderId")!!

    fun setSelectedMeteringPoint(meteringPoint: ElectricityMeteringPoint?) {
        savedState["selectedMeteringPoint"] = meteringPoint
    }

    fun cancelEditingMeteringPoint() {
        viewModelScope.launch {
            val meteringPointData =
                stateReadOnly.value as? MeteringPointsTariffData ?: return@launch

            // Clears both the saved selection and the one in the emitted state, so the two stay in
            // step.
            setSelectedMeteringPoint(null)
            savedState["isFirstPointCreatingCompleted"] = true
            emitState(
                meteringPointData.copy(
                    selectedMeteringPoint = null,
                    isFirstPointCreatingCompleted = savedState.get("isFirstPointCreatingCompleted") ?: true
                )
            )
        }
    }

    /** The saved state, where the screen reads the order's region ("selectedRegion"). */
    val savedStateHandle: SavedStateHandle get() = savedState

    /** The screen's state, as the metering points screen collects it. */
    val state: StateFlow<MeteringPointsBase> get() = stateReadOnly

    /** The one-shot events, as the metering points screen collects them. */
    val events: Flow<Any> get() = singleEventFlow
}
