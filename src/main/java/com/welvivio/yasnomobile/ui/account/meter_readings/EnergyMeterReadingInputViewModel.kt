/*
 * Drives the meter-reading entry screen. On creation it reads the screen arguments from the saved
 * state and builds one input per zone of the last readings, each starting with no new amount and
 * zero consumption. Edits replace the matching zone's input and recompute its consumption. Saving
 * sends the inputs to the submit use case, turns each result type into a single event, then
 * restores the loaded state. Saving and editing act only while the state is LoadedData.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsInput
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.use_case.energy_personal_accounts.BadGatewayError as BadGatewayResult
import com.welvivio.domain.use_case.energy_personal_accounts.CommonError
import com.welvivio.domain.use_case.energy_personal_accounts.ContactDsoError
import com.welvivio.domain.use_case.energy_personal_accounts.EnrollmentSuccess
import com.welvivio.domain.use_case.energy_personal_accounts.MeterReadingError
import com.welvivio.domain.use_case.energy_personal_accounts.MissingAmountError
import com.welvivio.domain.use_case.energy_personal_accounts.NoData
import com.welvivio.domain.use_case.energy_personal_accounts.SubmitMeterReading
import com.welvivio.domain.use_case.energy_personal_accounts.ValidationError
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import util.replaceAt
import kotlinx.coroutines.launch

class EnergyMeterReadingInputViewModel(
    private val saveReadingsUseCase: SubmitMeterReading,
    private val savedState: SavedStateHandle
) :
    BaseViewModel<UiState, MeterReadingInputEvent>(MeterReadingInputIdle.INSTANCE) {

    init {
        viewModelScope.launch {
            val inputs = readArguments()
            val consumptionInputs = ArrayList<EnergyMeterReadingsInput>()
            inputs.lastReadings.meterReadings.forEach {
                // Consumption starts at 0 because no new amount has been entered yet.
                consumptionInputs.add(
                    EnergyMeterReadingsInput(
                        newAmount = null,
                        previousAmount = it.value,
                        consumedAmount = 0,
                        zoneType = it.zone
                    )
                )
            }
            emitState(
                LoadedData(
                    inputs.lastReadings,
                    consumptionInputs,
                    true
                )
            )
        }
    }

    var isLoading: Boolean = false

    private fun readArguments(): EnergyMeterReadingsArguments {
        val inputs = savedState.get<EnergyMeterReadingsArguments>("energy_meter_readings_arguments")
        // Throws a NullPointerException when the key is absent, so every caller relies on the
        // screen having been opened with these arguments.
        return inputs!!
    }

    /** The save button: a reading below the previous one is not accepted on this first attempt. */
    fun saveMeteringReadings() = saveMeteringReadings(false)

    fun saveMeteringReadings(ignoreLessThanPrevious: Boolean) {
        // When the state is not LoadedData, such as after Loading is emitted, the call returns
        // without submitting.
        val currentState = stateReadOnly.value as? LoadedData ?: return
        viewModelScope.launch {
            emitState(Loading.INSTANCE)
            // The arguments are re-read for each parameter, while the inputs come from the state
            // captured before Loading.
            val result = saveReadingsUseCase(
                readArguments().accountId,
                readArguments().accountRegion,
                currentState.consumptionInputs,
                readArguments().lastReadings.owner,
                ignoreLessThanPrevious
            )

            if (result is BadGatewayResult) {
                // The ignore flag travels with the event, so the event records which kind of
                // attempt failed.
                sendSingleEvent(BadGatewayError(ignoreLessThanPrevious))
            } else if (result is MissingAmountError) {
                // inputFieldIndex indexes consumptionInputs directly, so index 1 names the second
                // zone's input.
                sendSingleEvent(
                    ShowMissingFieldError(
                        currentState.consumptionInputs[result.inputFieldIndex]
                    )
                )
            } else if (result is NoData) {
                // NoData is answered with the less-than-previous dialog, and its flag is true only
                // for Dnipro accounts.
                sendSingleEvent(
                    ShowClientLessThanPreviousErrorDialog(readArguments().accountRegion == AccountRegion.Dnipro)
                )
            } else if (result is MeterReadingError) {
                // Meter-reading and validation errors both open the same dialog and carry the
                // ignore flag.
                sendSingleEvent(ShowMeterReadingsErrorDialog(result.message, ignoreLessThanPrevious))
            } else if (result is ValidationError) {
                sendSingleEvent(ShowMeterReadingsErrorDialog(result.message, ignoreLessThanPrevious))
            } else if (result is ContactDsoError) {
                sendSingleEvent(ShowContactDSOErrorDialog(result.message))
            } else if (result is CommonError) {
                sendSingleEvent(ShowCommonError(result.message, ignoreLessThanPrevious))
            } else if (result is EnrollmentSuccess) {
                sendSingleEvent(
                    MeterReadingInputCompleted(readArguments().accountId, result.isEnrolledLater,
                        result.feeId, result.balance)
                )
            }
            // Runs after every result, including one that matches no branch, and puts back the
            // state captured before saving with its inputs unchanged.
            emitState(currentState)
        }
    }

    fun updateConsumption(newAmount: Int?, zoneType: TariffZoneType) {
        val currentState = stateReadOnly.value as? LoadedData ?: return
        viewModelScope.launch {
            // Only the first input with this zone is updated.
            val index = currentState.consumptionInputs.indexOfFirst { it.zoneType == zoneType }
            emitState(
                LoadedData(currentState.lastReadings,
                    replaceAt(currentState.consumptionInputs, index) {
                        // For a previous amount of 1200 and a new amount of 1350, consumption
                        // becomes 150. A new amount below the previous one gives a negative value,
                        // and a cleared field resets consumption to 0.
                        it.copy(
                            newAmount = newAmount,
                            consumedAmount = if (newAmount == null) 0 else newAmount - it.previousAmount
                        )
                    },
                    false
                )
            )
        }
    }

    /**
     * Re-emits the given readings and inputs with the third flag set back to true, as in the
     * initial state.
     */
    fun changedView(currentState: LoadedData) {
        viewModelScope.launch {
            emitState(LoadedData(currentState.lastReadings, currentState.consumptionInputs, true))
        }
    }


    /** A reading field changed (spaces removed; null when it is no number): as updateConsumption. */
    fun updateReading(newAmount: Int?, zoneType: TariffZoneType) = updateConsumption(newAmount, zoneType)
}
