/*
 * Loads the settings of one account, whose id comes from the SavedStateHandle, and lets the user
 * connect or disconnect a loyalty program, rename the account or delete it. The loaded data is
 * kept in the SavedStateHandle under "account_settings_loaded_data", and every action reads its
 * current values from there. saveAndEmit writes a new copy to that key and then emits it as UI
 * state through the base view model. Each action runs in viewModelScope, calls one use case and
 * reports the outcome with single events. The actions that take a confirmation flag only send a
 * confirmation event when the flag is true, so the UI has to call again with false to carry out
 * the change.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.contract.LoyaltySettingsStatus
import com.welvivio.domain.use_case.account_management.ConnectLoyaltyToAccountByNumber
import com.welvivio.domain.use_case.account_management.DeleteAccount
import com.welvivio.domain.use_case.account_management.DisconnectLoyaltyFromAccountByNumber
import com.welvivio.domain.use_case.account_management.UpdateAccountSettings
import com.welvivio.domain.use_case.account_management.EmptyResource
import com.welvivio.domain.use_case.account_management.EmptyState
import com.welvivio.domain.use_case.account_management.ErrorWithReason
import com.welvivio.domain.use_case.account_management.IdleState
import com.welvivio.domain.use_case.account_management.LoadAccountSettings
import com.welvivio.domain.use_case.account_management.ResourceError
import com.welvivio.domain.use_case.account_management.SuccessState
import com.welvivio.domain.use_case.account_management.ThrowableError
import com.welvivio.domain.use_case.account_management.ThrowableFailure
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts in Idle state; the screen state and one-off events come from BaseViewModel through
 * emitState and sendSingleEvent.
 */
class AccountSettingsViewModel(
    private val savedState: SavedStateHandle,
    private val loadSettingsUseCase: LoadAccountSettings,
    private val connectLoyaltyUseCase: ConnectLoyaltyToAccountByNumber,
    private val disconnectLoyaltyUseCase: DisconnectLoyaltyFromAccountByNumber,
    private val updateAccountNameUseCase: UpdateAccountSettings,
    private val deleteAccountUseCase: DeleteAccount,
) : BaseViewModel<AccountSettingsUiState, AccountEvent>(AccountSettingsUiState.Idle) {

    /**
     * Read from saved state on every access and never cached; a missing "accountId" entry throws
     * IllegalArgumentException at the point of use.
     */
    private val accountId: Int
        get() = savedState["accountId"]
            ?: throw IllegalArgumentException("Missing account id")

    init {
        // Starts a load unless the state is already Loading, running it on the IO dispatcher.
        if (stateReadOnly.value !is AccountSettingsUiState.Loading) {
            viewModelScope.launch(Dispatchers.IO) { loadAccountsData() }
        }
    }


    /**
     * AccountsLimit passes its limit to the UI, and Fraud passes limit, timeLimit and
     * timeToUnlock. Any other ResourceException becomes a generic error event.
     */
    private suspend fun handleError(throwable: ResourceException) {
        when (throwable) {
            is ResourceException.AccountsLimit -> sendSingleEvent(ShowAccountsLimitError(throwable.limit))
            is ResourceException.Fraud -> sendSingleEvent(
                ShowFraudError(
                    throwable.limit,
                    throwable.timeLimit,
                    throwable.timeToUnlock,
                )
            )
            else -> sendSingleEvent(ShowErrorEvent(throwable))
        }
    }

    /**
     * Saves [data] to saved state handle and then reads them back and emits through base view model
     * */
    private fun saveAndEmit(data: AccountSettingsUiState.LoadedData) {
        // The write is synchronous, so a getLoadedData call made right after this already sees the
        // new data, even before the state is emitted.
        savedState["account_settings_loaded_data"] = data
        // The emit runs in a new coroutine, so the state can change after the caller has moved on,
        // for example after a success event has already been sent. The data is read back from
        // saved state rather than taken from the parameter.
        viewModelScope.launch {
            val loadedData = getLoadedData()
            if (loadedData != null) {
                emitState(loadedData)
            }
        }
    }

    /**
     * Returns null when nothing has been loaded yet or when any link in the chain is null.
     */
    fun getLoyaltySettingsStatus(): LoyaltySettingsStatus? = getLoadedData()
        ?.wrapper
        ?.settings
        ?.loyaltyPrograms
        ?.status

    /**
     * Null until the first successful load has stored data under this key.
     */
    fun getLoadedData(): AccountSettingsUiState.LoadedData? =
        savedState["account_settings_loaded_data"]

    /**
     * Loads account settings and stores them as [AccountSettingsUiState.LoadedData].
     * */
    private suspend fun loadAccountsData() {
        // Loading is shown while the use case runs; on failure the state falls back to Idle and no
        // data is stored.
        emitState(AccountSettingsUiState.Loading)
        val account = try {
            loadSettingsUseCase(accountId)
        } catch (ex: Exception) {
            // Rethrows cancellation, so that a cancelled scope is not reported to the user as an
            // error.
            if (ex is CancellationException) throw ex
            emitState(AccountSettingsUiState.Idle)
            sendSingleEvent(ShowErrorEvent(ex))
            return
        }
        // The result is cast to the phone-number variant before it is wrapped and stored.
        saveAndEmit(AccountSettingsUiState.LoadedData(account as LoadAccountSettings.AccountSettingsWithUserPhoneNumber))
    }

    /**
     * Processes loyalty connector user action. Handles result of user action
     * including update of loaded data and reporting error or success events
     * */
    fun accountConnectLoyalty() {
        viewModelScope.launch {
            // Extract loaded settings data from loaded account
            val loadedData = getLoadedData() ?: return@launch
            val accountWrapper = loadedData.wrapper ?: return@launch
            val maybeAccountNumber = accountWrapper.settings
            val loyaltyToConnect = maybeAccountNumber?.accountNumber ?: return@launch
            // Only the two outcomes below are acted on. An ErrorWithReason with a null reason
            // sends no event.
            when (val result = connectLoyaltyUseCase.invoke(loyaltyToConnect)) {
                is ErrorWithReason -> result.reason?.let { handleError(it) }
                IdleState.instance -> {
                    // Connection succeeded, update view model data:
                    val accountLoyaltyData = getLoadedData()
                        ?.wrapper?.settings?.loyaltyPrograms
                    // copy keeps every other loyalty field and changes only the status. The result
                    // is null if no loyalty programs were loaded.
                    val connectedLoyaltyData = accountLoyaltyData?.copy(
                        status = LoyaltySettingsStatus.Connected
                    )
                    // Rebuilds the nested data from the current stored copy, replacing only
                    // loyaltyPrograms, so the account name and other settings stay as they were.
                    getLoadedData()?.let { loadedData1 ->
                        saveAndEmit(
                            data = loadedData1.copy(
                                wrapper = getLoadedData()!!.wrapper!!.copy(
                                    settings = getLoadedData()!!.wrapper!!.settings!!.copy(
                                        loyaltyPrograms = connectedLoyaltyData
                                    )
                                )
                            )
                        )
                    }
                    // Send connected success event:
                    sendSingleEvent(ShowConnectLoyaltySuccessEvent.INSTANCE)
                }
            }
        }
    }

    /**
     * Processes user action for account deletion.
     * */
    fun accountDelete(requireConfirmation: Boolean) {
        viewModelScope.launch {
            // With confirmation required, nothing is deleted; the UI is asked to confirm and is
            // expected to call again with false.
            if (requireConfirmation) {
                sendSingleEvent(ShowDeleteAccountConfirmationEvent.INSTANCE)
                return@launch
            }
            // The deletion runs only when the current state is LoadedData; if it is Loading or
            // Idle, the call does nothing.
            val oldState = stateReadOnly.value as? AccountSettingsUiState.LoadedData ?: return@launch
            // Set loading status
            emitState(AccountSettingsUiState.Loading)
            // Invoke command:
            when (val result = deleteAccountUseCase.invoke(accountId)) {
                is ThrowableError -> {
                    // The state is still Loading at this point; the UI sees the error first and
                    // the restored data afterwards.
                    sendSingleEvent(ShowErrorEvent(result.throwable))
                }
                EmptyState.instance -> {
                    // The success toast is sent on EmptyState; any other result sends no event,
                    // but the old data is still restored below.
                    sendSingleEvent(ShowDeleteSuccessfulToastEvent.INSTANCE)
                }
            }
            // Runs on every outcome, so the screen leaves Loading and shows the data captured
            // before the call, and that data is written back to saved state.
            saveAndEmit(oldState)
        }
    }

    /**
     * Processes user action for loyalty disconnect. Handles result of user action
     * including update of loaded data and reporting error or success events
     * */
    fun accountDisconnectLoyalty(requiresConfirmation: Boolean) {
        viewModelScope.launch {
            // The confirmation path only sends the event and does not read any account data.
            if (requiresConfirmation) {
                // Send ShowDisconnectLoyaltyConfirmationEvent event to the UI
                sendSingleEvent(ShowDisconnectLoyaltyConfirmationEvent.INSTANCE)
                // The disconnect runs on the next call, once the user has confirmed it
                return@launch
            }

            // The same rules apply here as when connecting: any missing link ends the action
            // quietly.
            val loadedData = getLoadedData() ?: return@launch
            val accountWrapper = loadedData.wrapper ?: return@launch
            val maybeAccountNumber = accountWrapper.settings
            val loyaltyToDisconnect = maybeAccountNumber?.accountNumber ?: return@launch
            // The disconnect use case reports its outcome as ResourceError or EmptyResource, not
            // the result types used for connecting.
            when (val result = disconnectLoyaltyUseCase.invoke(loyaltyToDisconnect)) {
                is ResourceError -> result.reason?.let { handleError(it) }
                EmptyResource.instance -> {
                    // Disconnection succeeded, update view model:
                    val accountLoyaltySettings = getLoadedData()
                        ?.wrapper?.settings?.loyaltyPrograms
                    // Only the status changes, to Disconnected; the other loyalty fields are kept.
                    val disconnectedLoyaltyData = accountLoyaltySettings?.copy(
                        status = LoyaltySettingsStatus.Disconnected
                    )
                    // Replaces only loyaltyPrograms within the current stored settings before
                    // saving and emitting.
                    getLoadedData()?.let { loadedData1 ->
                        saveAndEmit(
                            data = loadedData1.copy(
                                wrapper = getLoadedData()!!.wrapper!!.copy(
                                    settings = getLoadedData()!!.wrapper!!.settings!!.copy(
                                        loyaltyPrograms = disconnectedLoyaltyData
                                    )
                                )
                            )
                        )
                    }
                    // Send disconnect success event:
                    sendSingleEvent(ShowDisconnectLoyaltySuccessEvent.INSTANCE)
                }
            }
        }
    }

    /**
     * Processes user action for account name update. Handles result of user action
     * including update of loaded data and reporting error or success events
     * */
    fun accountNameEdit(requiresConfirmation: Boolean, newName: String) {
        viewModelScope.launch {
            // With false, the rename is carried out. With true, only a confirmation event carrying
            // the current name is sent, and that name is empty if no data has been loaded.
            if (!requiresConfirmation) {
                // Captured before Loading is emitted, so a failure can put back exactly the
                // previous state, whatever kind it was.
                val oldState = stateReadOnly.value

                // If nothing has been loaded, no request is sent and the state never enters
                // Loading.
                val loadedData = getLoadedData() ?: return@launch
                val accountWrapper = loadedData.wrapper ?: return@launch

                // Set loading status
                emitState(AccountSettingsUiState.Loading)
                // Invoke command:
                when (val result = updateAccountNameUseCase.invoke(accountId, newName)) {
                    is ThrowableFailure -> {
                        // Procedure of updating data failed
                        emitState(oldState) // restore to old state unchanged
                        // The error is reported after the old state has been restored.
                        sendSingleEvent(ShowErrorEvent(result.throwable))
                    }
                    is SuccessState -> {
                        // The new data comes from the wrapper read before the call. Only
                        // accountName is replaced by newName, and the result goes through
                        // saveAndEmit so that saved state matches the screen.
                        saveAndEmit(
                            AccountSettingsUiState.LoadedData(
                                wrapper = accountWrapper.copy(
                                    settings = accountWrapper.settings!!.copy(
                                        accountName = newName
                                    )
                                )
                            )
                        )
                        // Sent right after saveAndEmit, so it can reach the UI before the renamed
                        // state is emitted.
                        sendSingleEvent(ShowEditAccountSuccessfulEvent.INSTANCE)
                    }
                }
            } else {
                // Extract old account data:
                val oldAccountName = getLoadedData()
                    ?.wrapper
                    ?.settings
                    ?.accountName.orEmpty()

                // Send request to UI for editing account:
                sendSingleEvent(ShowEditAccountConfirmationEvent(oldAccountName))
            }
        }
    }

}
