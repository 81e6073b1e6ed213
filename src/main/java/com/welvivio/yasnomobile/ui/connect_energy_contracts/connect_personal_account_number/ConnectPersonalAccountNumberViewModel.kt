/*
 * Runs a form that connects energy contracts by personal account number, fio and region. The typed
 * values are kept in SavedStateHandle and mirrored into DataState emissions through
 * BaseViewModel's emitState. On creation it loads the connect regions into saved state and
 * re-emits the form, or sends an error event. Submitting starts at most one connect request at a
 * time and shows LoadingState. It then sends a navigation or error event and restores the form
 * snapshot taken before the request.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.contract.ConnectRegion
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsByPersonalAccountNumberCabinet
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectIdle
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectLoading
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectStepState
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import providers.AccountBookRepositoryProvider

/**
 * The first DataState is read from saved-state keys, falling back to an empty list and empty
 * strings, with a null region when none is saved.
 */
class ConnectPersonalAccountNumberViewModel(
    private val regionRepository: AccountBookRepositoryProvider,
    private val connectContractUseCase: ConnectEnergyContractsByPersonalAccountNumberCabinet,
    val featureToggles: FeatureToggles,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<PersonalAccountNumberState, Any>(
    DataState(
        savedStateHandle.get<List<ConnectRegion>>("regions") ?: listOf<ConnectRegion>(),
        savedStateHandle.get<String>("personalAccountNumber") ?: "",
        savedStateHandle.get<String>("fio") ?: "",
        savedStateHandle.get<ConnectRegion>("region")
    )
) {

    /**
     * Set only by updateRegion; the connect request reads the region from saved state, not from
     * this field.
     */
    var region: ConnectRegion? = null

    /**
     * Held so that a second submit while a request is still active is ignored.
     */
    private var connectJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // If the repository is not an AccountRepositoryImpl, the cast throws, and
                // runCatching turns that into the error event below.
                savedStateHandle["regions"] = (regionRepository.accountRepository as AccountRepositoryImpl).loadConnectRegions().first()
                // Rebuilt from saved state rather than from the current state, so values typed
                // while regions were loading are kept alongside the loaded list.
                val dataState = DataState(
                    savedStateHandle.get<List<ConnectRegion>>("regions") ?: listOf<ConnectRegion>(),
                    savedStateHandle.get<String>("personalAccountNumber") ?: "",
                    savedStateHandle.get<String>("fio") ?: "",
                    savedStateHandle.get<ConnectRegion>("region")
                )
                emitState(dataState)
            }.onFailure {
                // A failed region load is reported as ConnectLoading.INSTANCE.
                sendSingleEvent(ShowLoginErrors(ConnectLoading.INSTANCE))
            }
        }
    }

    fun connectYasnoCabinetContracts() {
        // Submits only from the form state, so taps during loading do nothing; this snapshot is
        // emitted again once the request ends.
        val lastDataState = stateReadOnly.value as? DataState ?: return
        if (connectJob?.isActive == true) return
        connectJob = viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // Loading is shown at once without animation; the animated variant follows only if the
            // request takes longer than 400 ms.
            emitState(LoadingState(false))
            val loadingJob = launch(Dispatchers.Default) {
                delay(400)
                emitState(LoadingState(true))
            }
            val connectState = connectContractUseCase(
                savedStateHandle.get<String>("personalAccountNumber") ?: "",
                savedStateHandle.get<String>("fio") ?: "",
                regionRequired = featureToggles.isEnabled(Feature.ConnectAccountDnipro),
                regionId = savedStateHandle.get<ConnectRegion>("region")?.id
            )
            // Cancelling here stops the switch to animation when the request finishes within 400
            // ms.
            loadingJob.cancel()

            val currentState = stateReadOnly.value
            // Once the animation has shown, it is kept for at least 1 s from the start. For
            // example, a reply at 600 ms waits another 400 ms.
            if (currentState is LoadingState && currentState.withAnimation) {
                val timeSinceStart = System.currentTimeMillis() - startTime
                if (timeSinceStart < 1000) {
                    delay(1000 - timeSinceStart)
                }
            }

            when (connectState) {
                is ConnectIdle -> {
                    // A ConnectIdle result means the contracts were connected, so the screen moves
                    // on.
                    sendSingleEvent(NavigateToConnectedContracts.instance)
                }

                is ConnectStepState -> {
                    sendSingleEvent(ShowLoginErrors(connectState))
                }
            }
            // Emitted after the event, so the form comes back in the state it had before the
            // request.
            emitState(lastDataState)
        }
    }

    /** The states the screen renders. */
    val uiState: StateFlow<PersonalAccountNumberState>
        get() = stateReadOnly

    /** The one-off events the screen shows. */
    val singleEvent: Flow<Any>
        get() = singleEventFlow

    fun onContinueClicked() = connectYasnoCabinetContracts()

    /** The submit button (the keyboard's action as well): the same request as continue. */
    fun onSubmitClicked() = connectYasnoCabinetContracts()

    /**
     * The typed surname: kept in saved state for the request and shown in the form (a tap during
     * loading only keeps it).
     */
    fun updateFIO(fio: String) {
        savedStateHandle["fio"] = fio
        (stateReadOnly.value as? DataState)?.let { updateFIO(it, fio) }
    }

    /**
     * Saved first so the connect request reads the new number even when the form state is not
     * shown.
     */
    fun updatePersonalAccountNumber(personalAccountNumber: String) {
        savedStateHandle["personalAccountNumber"] = personalAccountNumber
        (stateReadOnly.value as? DataState)?.let { updatePersonalAccountNumber(it, personalAccountNumber) }
    }

    /**
     * Written to saved state for the request and to the field.
     */
    fun updateRegion(region: ConnectRegion) {
        savedStateHandle["region"] = region
        this.region = region
        (stateReadOnly.value as? DataState)?.let { updateRegion(it, region) }
    }

    fun updateFIO(lastDataState: DataState, fio: String) {
        viewModelScope.launch {
            emitState(lastDataState.copy(fio = fio))
        }
    }

    fun updatePersonalAccountNumber(lastDataState: DataState, personalAccountNumber: String) {
        viewModelScope.launch {
            emitState(lastDataState.copy(personalAccountNumber = personalAccountNumber))
        }
    }

    /**
     * Callers through the one-argument updateRegion always get isChangeRegion = true.
     */
    fun updateRegion(lastDataState: DataState, region: ConnectRegion, isChangeRegion: Boolean = true) {
        viewModelScope.launch {
            emitState(lastDataState.copy(selectedRegion = region, isChangeRegion = isChangeRegion))
        }
    }
}
