/*
 * Drives a form for choosing a region, city, street and house for a shutdown address, then saving
 * it as a new address or as an edit of the one stored under "address" in the saved state. On
 * creation it loads regions from one of two repositories, chosen by a feature toggle, shows
 * Loading, then shows LoadedData with a preselected region where one can be found. Each change
 * copies a LoadedData snapshot, clearing the choices that depend on the changed level, and emits
 * the copy. The no-argument overloads do nothing until the state has loaded. Confirming turns the
 * selections into a save request and reports the outcome as a one-off event.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.shutdowns.ShutdownRepositories
import app.features.FeatureToggles
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.domain.models.shutdown.ShutdownSaveAddress
import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress
import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddressResult
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShutdownAddressActionViewModel(
    private val repositories: ShutdownRepositories,
    private val saveAddressUseCase: CreateOrUpdateShutdownAddress,
    val savedState: SavedStateHandle,
    private val featureToggles: FeatureToggles,
) : BaseViewModel<ShutdownAddressActionUiState, UiEffect>(
    initialState = ShutdownAddressActionUiState.Idle,
) {
    /**
     * Read once and reused by both the region load and the save, so one view model never mixes the
     * two APIs.
     */
    private val isNewApi by lazy {
        featureToggles.isEnabled(Feature.NewShutdownScheduleApi)
    }

    init {
        viewModelScope.launch {
            val regionsFlow = when (isNewApi) {
                // Each branch casts to a concrete repository class to reach its region-loading
                // method.
                true -> (repositories.blackoutRepository as BlackoutRepositoryImpl).loadRegions()

                false -> (repositories.shutdownRepository as ShutdownsRepositoryImpl).loadAddressRegions()
            }

            regionsFlow
                .onStart { emitState(ShutdownAddressActionUiState.Loading) }
                .collectLatest { regions ->
                    when (regions.size) {
                        // A single region is selected even when the saved address names another
                        // region or there is no saved address.
                        1 ->
                            emitState(
                                ShutdownAddressActionUiState.LoadedData(
                                    regions,
                                    selectedRegion = regions[0],
                                ),
                            )

                        else -> {
                            // Preselect the region of the address being edited, if there is one
                            val selected = regions.firstOrNull { region ->
                                val address = savedState.get<ShutdownAddress?>("address")
                                // With no saved address, or no matching id, nothing is
                                // preselected; an empty region list also gives LoadedData with no
                                // selected region.
                                val isCurrentSelected = region.id == address?.regionId
                                isCurrentSelected
                            }
                            emitState(ShutdownAddressActionUiState.LoadedData(regions, selected))
                        }
                    }
                }
        }
    }

    /**
     * Throws when the state has not loaded yet or no region is selected, for example several
     * regions and no saved address.
     */
    fun requireSelectedRegion(): ShutdownAddressRegion =
        (stateReadOnly.value as? ShutdownAddressActionUiState.LoadedData)?.selectedRegion
            ?: throw IllegalStateException()

    /** The selected region; the search dialogs start from it. */
    fun getRegion(): ShutdownAddressRegion = requireSelectedRegion()

    /** The form state, for the Java touch listeners. */
    @JvmField
    val uiState: kotlinx.coroutines.flow.StateFlow<ShutdownAddressActionUiState> = stateReadOnly

    /**
     * Only sends the cancel event; the form state is left unchanged.
     */
    fun cancel() {
        viewModelScope.launch {
            sendSingleEvent(CancelAction.INSTANCE)
        }
    }

    /** The same changes, applied to the current state once it has loaded; before that, nothing. */
    private val loadedState: ShutdownAddressActionUiState.LoadedData?
        get() = stateReadOnly.value as? ShutdownAddressActionUiState.LoadedData

    fun changeSelectedCity(city: ShutdownAddressCity) {
        loadedState?.let { changeSelectedCity(it, city) }
    }

    fun changeSelectedHouse(house: ShutdownAddressHouse) {
        loadedState?.let { changeSelectedHouse(it, house) }
    }

    fun changeSelectedRegion(region: ShutdownAddressRegion) {
        loadedState?.let { changeSelectedRegion(it, region) }
    }

    fun changeSelectedStreet(street: ShutdownAddressStreet) {
        loadedState?.let { changeSelectedStreet(it, street) }
    }

    fun confirmAction() {
        loadedState?.let { confirmAction(it) }
    }

    /**
     * These overloads emit a copy of the snapshot they are given, not of the state current when
     * the coroutine runs. A city change clears the street and house, since both depend on the
     * city.
     */
    fun changeSelectedCity(
        uiState: ShutdownAddressActionUiState.LoadedData,
        city: ShutdownAddressCity,
    ) {
        viewModelScope.launch {
            emitState(uiState.copy(selectedCity = city, selectedStreet = null, selectedHouse = null))
        }
    }

    /**
     * The house is the lowest level, so nothing else is cleared.
     */
    fun changeSelectedHouse(
        uiState: ShutdownAddressActionUiState.LoadedData,
        house: ShutdownAddressHouse,
    ) {
        viewModelScope.launch {
            emitState(uiState.copy(selectedHouse = house))
        }
    }

    /**
     * A new region invalidates everything below it, so city, street and house are all cleared.
     */
    fun changeSelectedRegion(
        uiState: ShutdownAddressActionUiState.LoadedData,
        region: ShutdownAddressRegion,
    ) {
        viewModelScope.launch {
            emitState(
                uiState.copy(
                    selectedRegion = region,
                    selectedCity = null,
                    selectedStreet = null,
                    selectedHouse = null,
                ),
            )
        }
    }

    /**
     * Clears only the house, keeping the region and city.
     */
    fun changeSelectedStreet(
        uiState: ShutdownAddressActionUiState.LoadedData,
        street: ShutdownAddressStreet,
    ) {
        viewModelScope.launch {
            emitState(uiState.copy(selectedStreet = street, selectedHouse = null))
        }
    }

    fun confirmAction(uiState: ShutdownAddressActionUiState.LoadedData) {
        viewModelScope.launch {
            // With no region selected, regionId is null and regionHasCities falls back to true.
            val address = ShutdownSaveAddress(
                regionId = uiState.selectedRegion?.id,
                regionHasCities = uiState.selectedRegion?.hasCities ?: true,
                cityId = uiState.selectedCity?.id,
                streetId = uiState.selectedStreet?.id,
                houseId = uiState.selectedHouse?.id,
            )
            // A null id here means the address is created; a non-null id passes the saved
            // address's id to the use case with the same API toggle.
            val existingAddress = savedState.get<ShutdownAddress?>("address")
            val result = saveAddressUseCase(address, existingAddress?.id, isNewApi)
            when (result) {
                is CreateOrUpdateShutdownAddressResult.Success -> {
                    // The use case, not this class, decides whether the save counted as an edit,
                    // and that picks which event is sent.
                    if (result.isEdited) {
                        sendSingleEvent(AddressEditedAction.INSTANCE)
                    } else {
                        sendSingleEvent(AddressAddedAction.INSTANCE)
                    }
                }

                is CreateOrUpdateShutdownAddressResult.MissingFieldsError ->
                    sendSingleEvent(MissingFieldsAction(result.fields))

                is CreateOrUpdateShutdownAddressResult.Error -> {
                    // The failure is only reported as an event; the form state stays LoadedData,
                    // so the user can try again.
                    sendSingleEvent(ShowErrorState(result.throwable))
                }
            }
        }
    }
}
