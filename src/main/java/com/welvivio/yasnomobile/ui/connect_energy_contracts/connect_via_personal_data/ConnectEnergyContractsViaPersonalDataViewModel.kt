/*
 * Keeps the personal-data form for connecting energy contracts in the SavedStateHandle under
 * "personal_data_model" and emits it as a PersonalDataLoaded state each time it changes. The
 * customer type comes from a saved Int argument. Connecting first emits the Dismissed toggle
 * state, then runs the use case on the saved model, stores the returned model and emits it. If the
 * returned model has no errors, a single PersonalDataEmptyAction event follows.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataError
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalData
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalDataModel
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ConnectEnergyContractsViaPersonalDataViewModel(
    private val connectUseCase: ConnectEnergyContractsViaPersonalData,
    private val savedState: SavedStateHandle
) : BaseViewModel<PersonalDataState, PersonalDataAction>(PersonalDataToggleState.Idle) {

    /**
     * The argument is used as an ordinal into CustomerType.values(), so 0 gives the first constant
     * and 1 the second; a missing or negative value throws NullPointerException.
     */
    val customerType: CustomerType
        get() {
            return savedState.get<Int>("ARGUMENT_CUSTOMER_TYPE")
                ?.takeIf { it >= 0 }
                ?.let { safeIndex -> CustomerType.values()[safeIndex] }
                ?: throw NullPointerException("CustomerType shouldn't be null")
        }

    /**
     * Reread from savedState on every access, so it always reflects the last set call; when
     * nothing is stored yet, a default model is returned.
     */
    val personalDataModel: ConnectEnergyContractsViaPersonalDataModel
        get() = savedState.get<ConnectEnergyContractsViaPersonalDataModel>("personal_data_model")
            ?: ConnectEnergyContractsViaPersonalDataModel()

    init {
        viewModelScope.launch {
            emitState(
                PersonalDataLoaded(personalDataModel)
            )
        }
    }

    fun savePersonalDataModel(model: ConnectEnergyContractsViaPersonalDataModel) {
        // Compared with !=, so saving a model equal to the stored one neither writes nor emits a
        // state.
        if (model != personalDataModel) {
            savedState.set("personal_data_model", model)
            viewModelScope.launch {
                emitState(
                    PersonalDataLoaded(personalDataModel)
                )
            }
        }
    }

    /** Takes the unknown error out of the model once the sheet has shown it. */
    fun removeUnknownErrorFromUiModel() {
        val model = personalDataModel
        savePersonalDataModel(
            model.copy(errors = model.errors.filterNot { it is ConnectEnergyContractsViaPersonalDataError.Unknown }.toSet())
        )
    }

    fun connectEnergyContracts() {
        viewModelScope.launch {
            emitState(
                PersonalDataToggleState.Dismissed
            )

            val updatedModel =
                connectUseCase.invoke(type = customerType, model = personalDataModel)
            // Stored before emitting because PersonalDataLoaded reads personalDataModel back from
            // savedState, not from updatedModel.
            savedState.set("personal_data_model", updatedModel)
            emitState(
                PersonalDataLoaded(personalDataModel)
            )

            // Any error left in the returned model suppresses the event and only shows the loaded
            // state.
            if (personalDataModel.errors.isEmpty()) {
                sendSingleEvent(PersonalDataEmptyAction.INSTANCE)
            }
        }
    }
}
