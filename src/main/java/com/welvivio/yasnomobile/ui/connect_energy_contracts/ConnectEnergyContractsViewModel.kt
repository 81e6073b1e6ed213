/*
 * Drives the screen for choosing a personal account type and checking whether an earlier energy
 * order should be resumed. On creation it collects a status flow from the contracts repository,
 * keeping the latest value in navigationCallback and sending one-off events. The chosen type is
 * saved as an enum ordinal in SavedStateHandle, which getPersonalAccountType reads back.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.ContractsRepositoryImpl
import com.welvivio.domain.use_case.energy_orders.CheckOnboardingState
import com.welvivio.domain.use_case.energy_orders.NewOrder
import com.welvivio.domain.use_case.energy_orders.OrderExists
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import store.AccountStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import status.NavigationCallback

class ConnectEnergyContractsViewModel(
    private val energyOrderUseCase: CheckOnboardingState,
    private val dependencies: AccountStore,
    private val savedState: SavedStateHandle
) : BaseViewModel<AccountTypeSelection, Effect>(
    initialState = AccountTypeSelection.Home
) {

    /**
     * Holds the most recent value emitted by the repository status flow, and stays null until the
     * first emission.
     */
    var navigationCallback: NavigationCallback? = null

    init {
        // A DismissAction event is sent before collection starts. Each emitted value replaces the
        // callback and is followed by a RetryAction event. An error in the flow ends collection
        // without sending any event.
        viewModelScope.launch {
            (dependencies.contractsRepository as ContractsRepositoryImpl).loadStatus()
                .onStart { sendSingleEvent(DismissAction.instance) }
                .catch { }
                .collect { accountState -> navigationCallback = accountState; sendSingleEvent(RetryAction.instance) }
        }
    }

    fun getPersonalAccountType(): PersonalAccountType {
        val selectedTypeId = savedState.get<Int>(SELECTED_PERSONAL_ACCOUNT_TYPE_KEY)
        // A missing or negative id falls back to Home. Otherwise the stored ordinal indexes
        // values(), so an ordinal saved by togglePersonalAccountType maps back to the same
        // constant.
        return if (selectedTypeId != null && selectedTypeId >= 0) {
            PersonalAccountType.values()[selectedTypeId]
        } else {
            PersonalAccountType.Home
        }
    }

    fun checkLastEnergyOrderOnboarding() {
        viewModelScope.launch {
            try {
                // An existing order produces a suggestion that carries its databaseId, and a new
                // order lets the flow continue. Any exception thrown by the use case becomes a
                // ShowError event.
                when (val orderState = energyOrderUseCase()) {
                    is OrderExists -> sendSingleEvent(
                        SuggestContinueLastEnergyOrderOnboarding(
                            orderState.order.databaseId
                        )
                    )
                    NewOrder.INSTANCE -> sendSingleEvent(ContinueAction.instance)
                }
            } catch (error: Throwable) {
                sendSingleEvent(ShowError(error))
            }
        }
    }

    fun togglePersonalAccountType(personalAccountType: PersonalAccountType) {
        viewModelScope.launch {
            // Persists the selection so getPersonalAccountType can restore it
            savedState.set(SELECTED_PERSONAL_ACCOUNT_TYPE_KEY, personalAccountType.ordinal)
            // Any other type is still saved but leaves the screen state unchanged.
            when (personalAccountType) {
                PersonalAccountType.Home -> emitState(AccountTypeSelection.Home)
                PersonalAccountType.Business -> emitState(AccountTypeSelection.Business)
                else -> Unit
            }
        }
    }

    private companion object {
        const val SELECTED_PERSONAL_ACCOUNT_TYPE_KEY = "selectedPersonalAccountType"
    }
}
