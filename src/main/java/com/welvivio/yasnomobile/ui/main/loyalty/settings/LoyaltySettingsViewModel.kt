/*
 * Runs the loyalty settings screen, starting with a load of the loyalty accounts. Each action sets
 * Loading, runs a use case or a repository flow in the view model scope, and then either sends a
 * one-shot error event or reloads the account list. The loaded accounts go to LoadedDataCollector,
 * together with a flag that says whether to move on to adding an account.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.LoyaltyRepositoryImpl
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.use_case.account_management.ErrorWithReason
import com.welvivio.domain.use_case.account_management.IdleState
import com.welvivio.domain.use_case.account_management.ConnectLoyaltyToAccountByNumber
import com.welvivio.domain.use_case.account_management.ResourceError
import com.welvivio.domain.use_case.account_management.DisconnectLoyaltyFromAccountByNumber
import com.welvivio.domain.use_case.account_management.EmptyResource
import com.welvivio.domain.use_case.account_management.LoyaltyUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoyaltySettingsViewModel(
    private val loyaltyUseCase: LoyaltyUseCase,
    private val connectLoyaltyToAccountByNumber: ConnectLoyaltyToAccountByNumber,
    private val disconnectLoyaltyFromAccountByNumber: DisconnectLoyaltyFromAccountByNumber
): BaseViewModel<LoyaltySettingsUiState, Any>(
    initialState = LoyaltySettingsUiState.Idle
) {
    init {
        // The first load runs as soon as the view model is built, with no call from the UI.
        loadSettingsData(false)
    }

    // Maps a resource error to the matching UI event
    private suspend fun handleError(exception: ResourceException) {
        // For example, an AccountsLimit error turns into ShowAccountsLimitError carrying its
        // limit. Any other ResourceException falls through to the generic ShowError.
        when (exception) {
            is ResourceException.AccountsLimit -> {
                sendSingleEvent(ShowAccountsLimitError(exception.limit))
            }
            is ResourceException.Fraud -> {
                sendSingleEvent(
                    ShowFraudError(
                        exception.limit,
                        exception.timeLimit,
                        exception.timeToUnlock
                    )
                )
            }
            else -> {
                sendSingleEvent(ShowError(exception))
            }
        }
    }

    fun loadSettingsData(isNeedMoveToAddAccount: Boolean) {
        // The repository is cast to LoyaltyRepositoryImpl only to reach loadLoyaltyAccounts.
        viewModelScope.launch {
            (loyaltyUseCase.loyaltyRepository as LoyaltyRepositoryImpl).loadLoyaltyAccounts()
                .onStart {
                    // Because this runs in onStart, every reload, including the one after a
                    // connect or disconnect, sets Loading again.
                    emitState(LoyaltySettingsUiState.Loading)
                }
                .catch { error ->
                    emitState(LoyaltySettingsUiState.Idle)
                    // Idle is set before the error event is sent, so the screen leaves Loading.
                    // Errors that are not ResourceExceptions go straight to ShowError.
                    if (error is ResourceException) handleError(error) else sendSingleEvent(ShowError(error))
                }.collect(LoadedDataCollector(this@LoyaltySettingsViewModel, isNeedMoveToAddAccount))
        }
    }

    fun accountConnectLoyalty(accountNumber: String) {
        viewModelScope.launch {
            emitState(LoyaltySettingsUiState.Loading)

            // On success the whole list is loaded again rather than changed in place. A null
            // reason sends no event.
            when (val result = connectLoyaltyToAccountByNumber(accountNumber)) {
                is ErrorWithReason -> {
                    result.reason?.let { handleError(it) }
                }
                // Success is matched by equality with the single IdleState instance.
                IdleState.instance -> {
                    loadSettingsData(false)
                }
            }
        }
    }

    /** Disconnects the programme from [accountNumber]; the reloaded list stays where it is. */
    fun accountDisconnectLoyalty(accountNumber: String) = accountDisconnectLoyalty(accountNumber, false)

    /**
     * Takes the programme off another account so that it can be added here: disconnects it, and
     * the reloaded list moves on to adding the account.
     */
    fun accountRemoveOrAdd(accountNumber: String) = accountDisconnectLoyalty(accountNumber, true)

    /**
     * Both wrappers above call this; the flag is handed unchanged to the reload that follows a
     * successful disconnect.
     */
    fun accountDisconnectLoyalty(accountNumber: String, isNeedMoveToAddAccount: Boolean) {
        viewModelScope.launch {
            emitState(LoyaltySettingsUiState.Loading)

            when (val result = disconnectLoyaltyFromAccountByNumber(accountNumber)) {
                is ResourceError -> {
                    result.reason?.let { handleError(it) }
                }
                EmptyResource.instance -> {
                    loadSettingsData(isNeedMoveToAddAccount)
                }
            }
        }

    }


}
