/*
 * Loads the user's energy contracts into a list state, deletes accounts, and turns user taps into
 * one-off navigation events. Each new list is written to the SavedStateHandle under one key and
 * then re-emitted from there by saveAndEmit, so every write must be followed by that call. Loading
 * also acts as a busy flag: loadContractsData ignores calls while it is shown, and a deletion
 * shows it until the use case answers.
 */
package com.welvivio.yasnomobile.ui.account.management

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.use_case.account_management.DeleteAccount
import com.welvivio.domain.use_case.account_management.EmptyState
import com.welvivio.domain.use_case.account_management.ThrowableError
import com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ContractsManagementViewModel(
    private val savedState: SavedStateHandle,
    private val energyContractsUseCase: LoadEnergyContracts,
    private val accountManagementUseCase: DeleteAccount
) : BaseViewModel<ContractsManagementUiState, ContractsManagementEvent>(ContractsManagementUiState.Idle) {

    init {
        loadContractsData()
    }

    fun loadContractsData() {
        // Stops a second load from starting while one is still running.
        if (stateReadOnly.value is ContractsManagementUiState.Loading) {
            return
        }
        // An existing LoadedData is kept so that copy replaces only its items; any other state
        // starts from an empty list.
        val newState = when(val state = stateReadOnly.value) {
            is ContractsManagementUiState.LoadedData -> {
                state
            }
            else -> {
                ContractsManagementUiState.LoadedData(
                    items = emptyList()
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            emitState(ContractsManagementUiState.Loading)
            // Only the first emission is used; a null result or null contracts gives an empty
            // list.
            val userContracts = energyContractsUseCase.invoke()
                .first()?.contracts ?: listOf()

            savedState.set(
                ContractsManagementViewModel.KEY_ACCOUNT_DATA,
                newState.copy(
                    items = userContracts
                )
            )
            // Sets the visible state from what was just saved rather than from newState directly.
            saveAndEmit()
        }
    }


    private fun saveAndEmit() {
        viewModelScope.launch {
            // If nothing is saved under the key, no state is emitted.
            savedState.get<ContractsManagementUiState.LoadedData>(KEY_ACCOUNT_DATA)
                ?.let {
                    emitState(it)
                }
        }
    }

    fun accountAdd() {
        viewModelScope.launch {
            sendSingleEvent(AddAccountEvent.INSTANCE)
        }
    }

    fun accountDelete(requiresConfirmation: Boolean, accountId: Int) {
        viewModelScope.launch {
            // With confirmation, only the event carrying the id is sent and nothing is deleted.
            if (requiresConfirmation) {
                sendSingleEvent(ShowDeleteAccountConfirmationEvent(accountId))
                return@launch
            }

            val state = stateReadOnly.value
            // Deletion works only on a loaded list; in any other state the call does nothing.
            if (state !is ContractsManagementUiState.LoadedData) {
                return@launch
            }
            emitState(ContractsManagementUiState.Loading)
            when(accountManagementUseCase(accountId)) {
                is ThrowableError -> {
                    // On error the list shown before Loading is restored and no event is sent.
                    emitState(state)
                    return@launch
                }
                EmptyState.instance -> {
                    sendSingleEvent(ShowDeleteSuccessfulToastEvent.INSTANCE)
                    savedState[KEY_ACCOUNT_DATA] = state.copy(
                        items = state.items.filterNot { it.id == accountId }
                    )
                    saveAndEmit()
                    return@launch
                }
            }
        }
    }

    fun accountSettings(accountId: Int) {
        viewModelScope.launch {
            sendSingleEvent(ShowAccountSettingsEvent(accountId))
        }
    }

    fun view(contract: Contract) {
        viewModelScope.launch {
            // Other entity types send no event.
            when(contract.entityType) {
                EntityType.Account -> sendSingleEvent(ShowAccountEvent(contract.id))
                EntityType.AccountUnauthorized -> sendSingleEvent(ShowAuthorizeDialogEvent(contract))
                EntityType.Order -> sendSingleEvent(ShowAccountWaitingForConnectionEvent.INSTANCE)
                else -> {}
            }
        }
    }
    companion object {
        /**
         * Shared by loading and deletion, so both write the same saved list.
         */
        private const val KEY_ACCOUNT_DATA = "accounts_loaded_data"
    }
}
