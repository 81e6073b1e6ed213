/*
 * Runs the screen for adding or editing one metering point of an energy order. Its state holds the
 * tariff data, every object of the order and the point being edited. On creation it reads the
 * argument from the saved state, creates a new point when none was passed, and emits the first
 * data state. Each update method takes the latest state, gets a changed point from a use case or
 * the store, and emits the state with that point as the current object. saveChanges can validate
 * first and sends one event for each validation outcome; otherwise it writes the current point
 * through the order repository.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import com.welvivio.domain.use_case.MapToStateUseCase
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.AlreadyUsedEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.AlreadyUsedInOrderEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointEic
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.CreateMeteringPoint
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.IncorrectEicError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingAnyForecastWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingEicAndAnyForecastsWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingEicWarning
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingLocalityError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingNameError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointForecasts
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import store.AccountStore
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * updateForecastUseCase and updateSameConsumptionUseCase share the type
 * ChangeMeteringPointForecasts. context is not kept as a property; only the init block uses it, to
 * build the default name.
 */
class YourObjectAddEditViewModel(
    private val savedState: SavedStateHandle,
    private val createPointUseCase: CreateMeteringPoint,
    private val energyOrderUseCase: TariffPlanSubmitUseCase,
    private val validatePointUseCase: ValidateMeteringPoint,
    private val meteringPointEditor: AccountStore,
    private val updateEicUseCase: ChangeMeteringPointEic,
    private val updateForecastUseCase: ChangeMeteringPointForecasts,
    private val updateSameConsumptionUseCase: ChangeMeteringPointForecasts,
    private val localityMapper: MapToStateUseCase,
    context: Context
) : BaseViewModel<YourObjectsState, YourObjectsEvent>(IdleState.INSTANCE) {

    /**
     * The data the screen is opened with, stored under the "objectArg" key. value is the point to
     * edit, and null means a new point is created. objects are the order's existing points, and
     * null is treated as an empty list.
     */
    data class AddEditObjectArgument(
        val orderId: Int,
        val orderRegion: Region,
        val orderTariffName: String,
        val orderTariffTradingType: TradingType,
        val orderTariffLimit: Int,
        val value: ElectricityMeteringPoint? = null,
        val objects: List<ElectricityMeteringPoint>? = null
    ) : Serializable

    /**
     * Read from the saved state on every access and never cached. The !! throws a
     * NullPointerException when the key is missing or holds null.
     */
    val argument get() = savedState.get<AddEditObjectArgument>("objectArg")!!

    /** The order the point belongs to, under the name the locality field's touch listener reads. */
    val order: AddEditObjectArgument get() = argument

    /** The screen state, as the locality field's touch listener reads it. */
    @JvmField
    val state = stateReadOnly

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Editing uses the passed point as is. Otherwise a new point is created whose default
            // name takes the count of existing objects plus one, or 1 when the list is null; with 2
            // existing objects the format argument is 3.
            val meteringPoint =
                argument.value ?: createPointUseCase(
                    orderId = argument.orderId,
                    name = context.getString(
                        R.string.your_object_default_name,
                        (argument.objects?.size ?: 0) + 1
                    )
                )
            // When editing, the list is used as passed and the edited point is not added again.
            // When creating, the new point is appended, so with objects null the list holds only
            // the new point.
            val allObjects = argument.objects.orEmpty().toMutableList()
            if (argument.value == null) {
                allObjects.add(meteringPoint)
            }

            // Until this state is emitted the state is IdleState, so an update or save made
            // earlier fails the YourObjectsData cast and returns without effect.
            emitState(
                YourObjectsData(
                    argument.orderTariffName,
                    argument.orderTariffLimit,
                    argument.orderTariffTradingType,
                    allObjects,
                    meteringPoint,
                    true
                )
            )
        }
    }

    /**
     * With isValidationRequired false, every check is skipped and the point is saved directly.
     */
    fun saveChanges(isValidationRequired: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // This snapshot serves the whole call: validation reads it, the save sends its
            // currentObject, and a failure emits it again.
            val state = stateReadOnly.value as? YourObjectsData ?: return@launch

            if (isValidationRequired) {
                val validationResult = validatePointUseCase.invoke(
                    limit = argument.orderTariffLimit,
                    meteringPoints = state.allObjects,
                    meteringPoint = state.currentObject,
                    isMobileNetworkMeteringPoint = false,
                )
                // Emitted before the branch, so the validated point, with any marks the validator
                // set, is on screen even when the save stops below.
                emitState(
                    YourObjectsData.withCurrentObject(state, validationResult.validatedMeteringPoint)
                )
                // Type checks run top to bottom and the first match wins. Each listed outcome
                // sends exactly one event and returns without saving. Name and locality errors
                // scroll to the field, and the warnings ask for a dialog. Any other result falls
                // through to the save.
                when (validationResult) {
                    is MissingNameError -> {
                        sendSingleEvent(ScrollToName.INSTANCE)
                        return@launch
                    }

                    is MissingLocalityError -> {
                        sendSingleEvent(ScrollToLocality.INSTANCE)
                        return@launch
                    }

                    is MissingAnyForecastWarning -> {
                        sendSingleEvent(ShowMissingForecastsWarningDialog.INSTANCE)
                        return@launch
                    }

                    is MissingEicAndAnyForecastsWarning -> {
                        sendSingleEvent(ShowMissingEicAndForecastsWarningDialog.INSTANCE)
                        return@launch
                    }

                    is MissingEicWarning -> {
                        sendSingleEvent(ShowMissingEicWarningDialog.INSTANCE)
                        return@launch
                    }

                    is IncorrectEicError,
                    is AlreadyUsedInOrderEicError,
                    is AlreadyUsedEicError -> {
                        // The three EIC outcomes share this single event.
                        sendSingleEvent(ConnectRegionsFlowCollector.INSTANCE)
                        return@launch
                    }

                    else -> Unit
                }
            }

            runCatching {
                // Sends the snapshot's currentObject, not validationResult.validatedMeteringPoint.
                val savedPoint = energyOrderUseCase.repository.updateElectricityMeteringPoint(
                    orderId = argument.orderId,
                    meteringPoint = state.currentObject
                )
                // A saved point with a null name produces the notification with an empty string.
                sendSingleEvent(
                    ShowMeteringPointSavedNotification(
                        savedPoint.name ?: ""
                    )
                )
            }.onFailure {
                // Emits the snapshot from the start of the call again, which replaces any
                // validated point emitted above, then hands the throwable to the event.
                emitState(state)
                sendSingleEvent(AccountInvoicesFlowCollector(it))
            }
        }
    }

    /**
     * Runs on Main, while init and saveChanges run on IO. The use case gets every object of the
     * order along with the current point, the new EIC and the validation flag, and its result
     * replaces only the current object.
     */
    fun updateEic(newEic: String, requiresValidation: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val state = stateReadOnly.value as? YourObjectsData ?: return@launch

            val changedPoint =  updateEicUseCase(
                state.allObjects,
                state.currentObject,
                newEic,
                requiresValidation
            )

            emitState(
                YourObjectsData.withCurrentObject(state, changedPoint)
            )
        }
    }

    /**
     * Unlike the other updates, the name change goes through AccountStore.updateName, which
     * receives only the current point and not the list of all objects.
     */
    fun updateName(newName: String, requiresValidation: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val state = stateReadOnly.value as? YourObjectsData ?: return@launch

            val changedPoint = meteringPointEditor.updateName(
                state.currentObject,
                newName,
                requiresValidation
            )

            emitState(
                YourObjectsData.withCurrentObject(state, changedPoint)
            )
        }
    }

    fun updateForecastAmount(forecastPosition: Int, newAmount: Int, requiresValidation: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val state = stateReadOnly.value as? YourObjectsData ?: return@launch

            // forecastPosition is passed as index. The caller's requiresValidation arrives under
            // the name hasElectricityConsumptionOverLimit, alongside the tariff limit and all
            // objects.
            val changedPoint = updateForecastUseCase.applyForecastChanges(
                limit = argument.orderTariffLimit,
                orderMeteringPoints = state.allObjects,
                meteringPoint = state.currentObject,
                index = forecastPosition,
                newAmount = newAmount,
                hasElectricityConsumptionOverLimit = requiresValidation
            )

            emitState(
                YourObjectsData.withCurrentObject(state, changedPoint)
            )
        }
    }

    fun updateLocality(locality: Locality) {
        viewModelScope.launch(Dispatchers.Main) {
            val state = stateReadOnly.value as? YourObjectsData ?: return@launch


            // Sets the locality directly, without a use case, and clears its validation error at
            // once. A locality mark left by an earlier validation therefore disappears as soon as
            // a locality is chosen.
            emitState(
                YourObjectsData.withCurrentObject(
                    state,
                    state.currentObject
                        .copy(locality = locality)
                        .resetLocalityValidationError()
                )
            )
        }
    }

    fun updateSameConsumptionToggle(isSameConsumption: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val state = stateReadOnly.value as? YourObjectsData ?: return@launch

            // Uses the same use case type as forecast updates, here through updateForecasts. It
            // passes the toggle value and the tariff limit with all objects and the current point.
            val changedPoint = updateSameConsumptionUseCase.updateForecasts(
                state.allObjects,
                state.currentObject,
                isSameConsumption,
                argument.orderTariffLimit
            )

            emitState(
                YourObjectsData.withCurrentObject(state, changedPoint)
            )
        }
    }

    /** The screen's one-off events (the base's single-event flow). */
    val effectFlow: Flow<YourObjectsEvent> get() = singleEventFlow
}
