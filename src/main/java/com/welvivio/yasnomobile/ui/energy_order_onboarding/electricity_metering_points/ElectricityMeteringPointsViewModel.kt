/*
 * Drives the screen where an energy order's electricity metering points are listed, opened for
 * editing, added, deleted and checked before moving on. On start it collects the order flow,
 * validates each stored point and emits a MeteringPointsTariffData state, or the placeholder until
 * then. Each user action reads the current state, builds a changed copy through a use case or
 * copy(), and emits it, while one-shot events go out through sendSingleEvent. The selection, the
 * first-point flag, the region and a point awaiting deletion live in the SavedStateHandle, so
 * rebuilds from the order flow keep them. Only one point is open at a time: selecting or adding
 * opens it, and saving or cancelling closes it.
 */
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
import com.welvivio.domain.use_case.MapToStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import android.os.Bundle
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.AlreadyUsedEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.AlreadyUsedInOrderEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.IncorrectEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingAnyForecastWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingEicAndAnyForecastsWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingEicWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingFieldsError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingLocalityError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingNameError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.NoMeteringPointsError

/**
 * orderFlowUseCase is used only in init, so it is a plain parameter, not a property; until the
 * first order emission is handled, the state is the placeholder.
 */
class ElectricityMeteringPointsViewModel(
    orderFlowUseCase: OrderFlowUseCase,
    private val createMeteringPointUseCase: CreateMeteringPoint,
    private val energyOrderUseCase: TariffPlanSubmitUseCase,
    private val observeEnergyOrderUseCase: OrderFlowUseCase,
    private val resourceProvider: AccountStore,
    private val meteringPointsUseCase: ChangeMeteringPointEic,
    private val editMeteringPointUseCase: ChangeMeteringPointForecasts,
    private val deleteMeteringPointUseCase: ChangeMeteringPointForecasts,
    private val errorMapper: MapToStateUseCase,
    private val saveMeteringPointUseCase: ValidateMeteringPoint,
    private val removeMeteringPointUseCase: ValidateAllMeteringPoints,
    private val savedState: SavedStateHandle,
    private val context: Context,
) : BaseViewModel<MeteringPointsBase, Any>(initialState = ElectricityMeteringPointsPlaceholder.INSTANCE) {
    /**
     * Started eagerly in viewModelScope, the collection lasts for the ViewModel's life, and every
     * order emission rebuilds the whole state; the StateFlow from stateIn is not kept, since
     * states go out through emitState.
     */
    init {
        // getOrderId() throws here if the handle has no orderId, so the ViewModel cannot be built
        // without it. The first catch handles errors from the order flow itself, and an exception
        // thrown in onEach, such as the missing tariff below, reaches the second catch; either way
        // the collection then ends, so later order changes are not shown.
        orderFlowUseCase.orderFlow(getOrderId())
            .onStart { emitState(newState = ElectricityMeteringPointsPlaceholder.INSTANCE) }
            .catch { th ->
                sendSingleEvent(ErrorEvent(th))
                MeteringPointsTariffData()
            }
            .onEach { onboarding ->
                if(onboarding.validateMeteringPoints().isEmpty()) {
                    // With no points, the flag is false so the screen treats the first point as
                    // being created; no state is emitted on this path, so the placeholder stays
                    // until an emission reaches the else branch.
                    savedState["isFirstPointCreatingCompleted"] = false
                    // Only stores the new point as the selection in savedState, where the else
                    // branch later reads it.
                    createInitialMeteringPoint()
                } else {
                    // Each stored point is validated against the limit and the whole list, and the
                    // validated copy, which carries its error fields, is what the list shows.
                    val points = onboarding.validateMeteringPoints().map { meteringPoint ->
                        saveMeteringPointUseCase.invoke(
                            limit = onboarding.getConsumptionLimit(),
                            meteringPoints = onboarding.validateMeteringPoints(),
                            meteringPoint = meteringPoint,
                            isMobileNetworkMeteringPoint = true
                        ).getValidatedMeteringPoint()
                    }

                    // Exposed to the screen through savedStateHandle.
                    savedState.set("selectedRegion", onboarding.order.region)

                    val tariffPlan = onboarding.order.tariff
                    // A tariff with neither a short name nor a name throws, ending as an
                    // ErrorEvent through the second catch. The selection comes from savedState so
                    // a re-emission keeps the open point, and the flag is true when never set, as
                    // when points already existed at start.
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
            .catch { th -> sendSingleEvent(ErrorEvent(th)) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private suspend fun createInitialMeteringPoint() {
        // The string resource gets the number 1 for the very first point.
        val initialMeteringPoint = createMeteringPointUseCase(
            orderId = getOrderId(),
            name = context.getString(R.string.item_metering_point_new_item_name, 1)
        )
        setSelectedMeteringPoint(meteringPoint = initialMeteringPoint)
    }

    /**
     * Replaces list entries equal (==) to the current selection, unlike the id match in
     * emitEditedMeteringPoint; with no selection nothing matches and the list is unchanged. The
     * selection and the edit-mode point are left as they were.
     */
    fun editMeteringPoint(meteringPoint: ElectricityMeteringPoint) {
        when (val meteringPointData = stateReadOnly.value) {
            is MeteringPointsTariffData -> {
                val originalMeteringPoint = meteringPointData.selectedMeteringPoint
                // The state was read before the launch, so the copy is built from the snapshot at
                // the call, not at the coroutine's start.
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
     * Throws NullPointerException when the handle lacks orderId; the order flow and every
     * repository call below take this id.
     */
    fun getOrderId(): Int = savedState.get<Int>("orderId")!!

    fun setSelectedMeteringPoint(meteringPoint: ElectricityMeteringPoint?) {
        // Kept in the handle, not only in the state, so init can restore the selection when the
        // order flow emits again.
        savedState["selectedMeteringPoint"] = meteringPoint
    }

    fun cancelEditingMeteringPoint() {
        viewModelScope.launch {
            val meteringPointData =
                stateReadOnly.value as? MeteringPointsTariffData ?: return@launch

            setSelectedMeteringPoint(null)
            // Set true before it is read back below, so the emitted flag is always true.
            savedState["isFirstPointCreatingCompleted"] = true
            emitState(
                meteringPointData.copy(
                    selectedMeteringPoint = null,
                    meteringPointInEditMode = null,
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

    /**
     * The point being edited gets [changedPoint]: the selection, the edit-mode point and the
     * point's entry in the list all take it, so the card shows what was typed.
     */
    private suspend fun emitEditedMeteringPoint(
        data: MeteringPointsTariffData,
        changedPoint: ElectricityMeteringPoint
    ) {
        // Stored first so a rebuild in init picks up the same point; isLoading is reset on every
        // edit.
        setSelectedMeteringPoint(changedPoint)
        // Matching by id lets the list entry follow the edited copy even after its fields changed.
        emitState(
            data.copy(
                meteringPoints = data.meteringPoints.map { if (it.id == changedPoint.id) changedPoint else it },
                selectedMeteringPoint = changedPoint,
                meteringPointInEditMode = changedPoint,
                isLoading = false
            )
        )
    }

    /** The point in edit mode, else the selected one; null while nothing is edited. */
    private val MeteringPointsTariffData.editingMeteringPoint: ElectricityMeteringPoint?
        get() = meteringPointInEditMode ?: selectedMeteringPoint

    /**
     * A tap on a point opens it for editing. While another point is edited, editing is refused
     * with a dialog naming that point.
     */
    fun selectMeteringPoint(meteringPoint: ElectricityMeteringPoint) {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            // Example: point id 3 named "Point 3" is open and point id 5 is tapped, so the dialog
            // names "Point 3" and nothing changes; tapping point 3 again just reopens it. A
            // nameless open point gives an empty name in the dialog.
            val editingPoint = data.editingMeteringPoint
            if (editingPoint != null && editingPoint.id != meteringPoint.id) {
                sendSingleEvent(ShowEditingNotAllowedDialog(editingPoint.name ?: ""))
                return@launch
            }
            emitEditedMeteringPoint(data, meteringPoint.copy(isEditMode = true))
        }
    }

    /**
     * Validates and saves the point being edited. With [isValidationRequired] a missing name or
     * locality, a wrong or used EIC stop the save, and a missing EIC or forecast asks first
     * (the answer comes back in [onSaveChangesWarningResult]).
     */
    fun saveCurrentMeteringPointChanges(isValidationRequired: Boolean) {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val editingPoint = data.editingMeteringPoint ?: return@launch

            if (isValidationRequired) {
                // The check runs with isMobileNetworkMeteringPoint false, whereas init passes
                // true.
                val validationResult = saveMeteringPointUseCase.invoke(
                    limit = data.consumptionLimit,
                    meteringPoints = data.meteringPoints,
                    meteringPoint = editingPoint,
                    isMobileNetworkMeteringPoint = false
                )
                // Emitted before any event, so the card already shows the errors that the event
                // scrolls to or asks about.
                emitEditedMeteringPoint(data, validationResult.getValidatedMeteringPoint())
                // Errors scroll to their field and warnings ask the user; any other result maps to
                // null and the save goes on.
                val event: Any? = when (validationResult) {
                    is MissingNameError -> SimpleEvent.ScrollToName
                    is MissingLocalityError -> SimpleEvent.ScrollToLocality
                    is MissingAnyForecastWarning -> SimpleEvent.ForecastsMissing
                    is MissingEicAndAnyForecastsWarning -> SimpleEvent.EicAndForecastsMissing
                    is MissingEicWarning -> SimpleEvent.EicMissing
                    is IncorrectEicError, is AlreadyUsedInOrderEicError, is AlreadyUsedEicError -> SimpleEvent.ScrollToEic
                    else -> null
                }
                if (event != null) {
                    sendSingleEvent(event)
                    // Warnings stop here too; the later call without validation saves once the
                    // user has answered.
                    return@launch
                }
            }

            // Read again after the validated copy was emitted, so the saved point carries the
            // validation's changes; editingPoint is the fallback if the edit state was cleared
            // meanwhile.
            val state = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val pointToSave = (state.editingMeteringPoint ?: editingPoint).copy(isEditMode = false)
            runCatching {
                // The repository returns the stored point, which replaces the list entry by id; an
                // exception becomes an ErrorEvent and leaves the point open.
                energyOrderUseCase.repository.updateElectricityMeteringPoint(
                    orderId = getOrderId(),
                    meteringPoint = pointToSave
                )
            }.onSuccess { savedPoint ->
                setSelectedMeteringPoint(null)
                // As in cancelEditingMeteringPoint, the selection is cleared and the flag is true,
                // here also written straight into the state.
                savedState["isFirstPointCreatingCompleted"] = true
                emitState(
                    state.copy(
                        meteringPoints = state.meteringPoints.map {
                            if (it.id == pointToSave.id) savedPoint.copy(isEditMode = false) else it
                        },
                        selectedMeteringPoint = null,
                        meteringPointInEditMode = null,
                        isFirstPointCreatingCompleted = true
                    )
                )
                sendSingleEvent(ShowMeteringPointSavedNotification(savedPoint.name ?: ""))
            }.onFailure {
                sendSingleEvent(ErrorEvent(it))
            }
        }
    }

    /** The name field changed; [requiresValidation] marks a blank name as missing. */
    fun updateEditingMeteringPointName(newName: String, requiresValidation: Boolean) {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val editingPoint = data.editingMeteringPoint ?: return@launch
            // The returned copy, with the new name and any missing-name mark, is what the card
            // shows.
            emitEditedMeteringPoint(data, resourceProvider.updateName(editingPoint, newName, requiresValidation))
        }
    }

    /** The EIC field changed: the EIC and whether it is checked now. */
    fun updateEditingMeteringPointEic(change: Pair<String, Boolean>) {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val editingPoint = data.editingMeteringPoint ?: return@launch
            // first is the typed EIC, second whether it is checked now; the whole list goes along
            // so EICs can be compared across points.
            val (newEic, validateEic) = change
            emitEditedMeteringPoint(
                data,
                meteringPointsUseCase(data.meteringPoints, editingPoint, newEic, validateEic)
            )
        }
    }

    /**
     * The link in a point's EIC error (the EIC is used in a sent order): that order is opened,
     * as from the message under the list.
     */
    fun updateEditingMeteringPointAddress(orderId: Int) {
        // The Int is passed as Any? and passes onMessageClicked's Int check.
        onMessageClicked(orderId)
    }

    /** The "same consumption every month" toggle of the point being edited. */
    fun updateEditingMeteringPointZones(isSameConsumption: Boolean) {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val editingPoint = data.editingMeteringPoint ?: return@launch
            // The limit goes along so the forecasts can be rebuilt against it when the toggle
            // flips.
            emitEditedMeteringPoint(
                data,
                editMeteringPointUseCase.updateForecasts(
                    data.meteringPoints,
                    editingPoint,
                    isSameConsumption,
                    data.consumptionLimit
                )
            )
        }
    }

    /**
     * A forecast field changed: its index, the typed amount (spaces already removed; text that is
     * no number counts as 0) and whether it is checked against the limit now.
     */
    fun updateEditingMeteringPointConsumption(change: Triple<Int, String, Boolean>) {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val editingPoint = data.editingMeteringPoint ?: return@launch
            // Example: "1200" gives 1200, while "12a" or "" gives 0, and a number beyond Int range
            // also gives 0 because toIntOrNull returns null on overflow.
            val (index, amount, requiresValidation) = change
            emitEditedMeteringPoint(
                data,
                editMeteringPointUseCase.applyForecastChanges(
                    limit = data.consumptionLimit,
                    orderMeteringPoints = data.meteringPoints,
                    meteringPoint = editingPoint,
                    index = index,
                    newAmount = amount.toIntOrNull() ?: 0,
                    hasElectricityConsumptionOverLimit = requiresValidation
                )
            )
        }
    }

    /**
     * The locality picker's result ("locality"): the point being edited takes it, and its
     * locality error is cleared without validating again.
     */
    fun onLocalitySelected(bundle: Bundle) {
        // Read before launching; a missing key or a value of another type returns without changing
        // anything.
        @Suppress("DEPRECATION")
        val locality = bundle.getSerializable("locality") as? Locality ?: return
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            val editingPoint = data.editingMeteringPoint ?: return@launch
            emitEditedMeteringPoint(
                data,
                editingPoint.copy(
                    locality = locality,
                    localityValidationError = MeteringPointLocalityValidationError.None
                )
            )
        }
    }

    /** Creates a new point, numbered after the existing ones, and opens it for editing. */
    fun addMeteringPoint() {
        viewModelScope.launch {
            val data = stateReadOnly.value as? MeteringPointsTariffData ?: return@launch
            // Unlike selectMeteringPoint, adding while a point is open is ignored with no dialog.
            if (data.editingMeteringPoint != null) return@launch
            runCatching {
                // Example: with 2 points, the new one's name is formatted with 3.
                createMeteringPointUseCase(
                    orderId = getOrderId(),
                    name = context.getString(R.string.item_metering_point_new_item_name, data.meteringPoints.size + 1)
                )
            }.onSuccess { newPoint ->
                val editedPoint = newPoint.copy(isEditMode = true)
                setSelectedMeteringPoint(editedPoint)
                // The new point goes to the front of the list; the first-point flag is left
                // unchanged.
                emitState(
                    data.copy(
                        meteringPoints = listOf(editedPoint) + data.meteringPoints,
                        selectedMeteringPoint = editedPoint,
                        meteringPointInEditMode = editedPoint
                    )
                )
            }.onFailure {
                // A failed creation leaves the state as it was.
                sendSingleEvent(ErrorEvent(it))
            }
        }
    }

    /**
     * Checks all of the order's points: a duplicate EIC, missing fields or forecasts over the limit
     * are reported; otherwise the documents step opens.
     */
    fun onContinueClicked() {
        viewModelScope.launch {
            // The check gets only the order id, so it cannot see edits that exist only in this
            // state.
            runCatching { removeMeteringPointUseCase(getOrderId()) }
                .onSuccess { result ->
                    when {
                        // MissingFieldsError is tested first by type, and the two
                        // NoMeteringPointsError constants are matched by identity, each sending
                        // its event as written; any other result opens the documents step for this
                        // order.
                        result is MissingFieldsError -> sendSingleEvent(ShowMissingFieldsNotification(result.fields))
                        result === NoMeteringPointsError.NO_POINTS -> sendSingleEvent(SimpleEvent.DuplicatedEicError)
                        result === NoMeteringPointsError.NO_FORECASTS -> sendSingleEvent(SimpleEvent.ForecastsOverlimitError)
                        else -> sendSingleEvent(OpenDocumentsEvent(getOrderId()))
                    }
                }
                .onFailure { sendSingleEvent(ErrorEvent(it)) }
        }
    }

    /** A point chosen for deletion in its menu: kept until the user confirms. */
    fun requestMeteringPointDeletion(meteringPoint: ElectricityMeteringPoint) {
        // Held in the handle across the confirmation dialog; a second request before an answer
        // replaces the first.
        savedState["meteringPointToDelete"] = meteringPoint
        viewModelScope.launch { sendSingleEvent(ShowDeleteMeteringPointConfirmation(meteringPoint)) }
    }

    /** The answer to the delete confirmation: when [isConfirmed], the point chosen is deleted. */
    fun onDeleteConfirmed(isConfirmed: Boolean) {
        val meteringPoint = savedState.get<ElectricityMeteringPoint>("meteringPointToDelete") ?: return
        // Removed before the answer is checked, so a cancel also clears it and a repeated answer
        // finds nothing and returns.
        savedState.remove<ElectricityMeteringPoint>("meteringPointToDelete")
        if (!isConfirmed) return
        viewModelScope.launch {
            runCatching {
                energyOrderUseCase.repository.deleteElectricityMeteringPoint(getOrderId(), meteringPoint)
            }.onSuccess {
                // The state is read after the deletion finished, so edits made while it ran are
                // kept; when the state is not tariff data, only the notification goes out.
                val data = stateReadOnly.value as? MeteringPointsTariffData
                if (data != null) {
                    emitState(data.copy(meteringPoints = data.meteringPoints.filter { it.id != meteringPoint.id }))
                }
                sendSingleEvent(ShowMeteringPointDeletedNotification(meteringPoint.name ?: ""))
            }.onFailure {
                // On failure the point stays in the list and is no longer pending.
                sendSingleEvent(ErrorEvent(it))
            }
        }
    }

    /** A message's link under the list: the sent order that already uses the EIC is opened. */
    fun onMessageClicked(orderId: Any?) {
        // Anything that is not an Int, null included, is ignored.
        val id = orderId as? Int ?: return
        viewModelScope.launch { sendSingleEvent(OpenSentOrderEvent(id)) }
    }
}
