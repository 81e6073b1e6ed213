/*
 * Loads an account's balance history page by page, together with its top-up and payment-card data,
 * and publishes the combined result as UI state. loadBalanceData shows Loading, runs the three
 * loads in parallel on Dispatchers.Default and merges them into a LoadedData. It stores that value
 * in the SavedStateHandle, then emits the stored copy. The account arguments come from the same
 * handle and must be present before any member that reads them is called.
 */
package com.welvivio.yasnomobile.ui.account.balance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.LoadBalanceHistory
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import accounts.PersonalAccountsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import cards.LoadPaymentCardsUseCase

class BalanceHistoryViewModel(
    private val balanceHistoryUseCase: LoadBalanceHistory,
    private val loadPaymentCardsData: LoadPaymentCardsUseCase,
    private val loadTopUpData: PersonalAccountsUseCase,
    private val savedState: SavedStateHandle
) : BaseViewModel<BalanceHistoryUiState, Any>(BalanceHistoryUiState.Idle) {

    /**
     * Throws if the arguments entry is missing, because the result is force-unwrapped; it is read
     * from the saved state again on each access.
     */
    val arguments: BalanceHistoryArguments
        get() = savedState.get<BalanceHistoryArguments>("balance_history_arguments")!!

    /** The account whose history this is: its id and balance. */
    fun getAccount(): BalanceHistoryArguments = arguments

    /** The saved state, where the loaded list is kept across recreation. */
    val savedStateHandle: SavedStateHandle get() = savedState

    /** Whether a page of the history is loading now. */
    val loadingFlow: Flow<Boolean> get() = stateReadOnly.map { it is BalanceHistoryUiState.Loading }

    fun loadBalanceData(offset: Int) {
        val state = stateReadOnly.value
        // A call made while Loading is the current state is ignored.
        if (state is BalanceHistoryUiState.Loading) return
        // Top-up and card data already held in a LoadedData are reused; otherwise loading starts
        // from an empty list with both set to null.
        val data = if (state is BalanceHistoryUiState.LoadedData) state else BalanceHistoryUiState.LoadedData(
            balance = arguments.balance,
            items = listOf(),
            topUpData = null,
            paymentCardsData = null
        )
        viewModelScope.launch(Dispatchers.Default) {
            // For example, offset 0 gives Loading(false) for a first load, and offset 20 gives
            // Loading(true) for a later page.
            emitState(BalanceHistoryUiState.Loading(offset > 0))
            val topUpDataDeferred = async {
                data.topUpData ?: loadTopUpData.getTopUpFlow(arguments.accountId).first()
            }
            val paymentCardsDataDeferred = async {
                data.paymentCardsData ?: loadPaymentCardsData().first()
            }
            val itemsDeferred = async {
                // Each later page is appended after the items already shown; the first page replaces them.
                (if (offset > 0) data.items else listOf()) + balanceHistoryUseCase(arguments.accountId, offset)
            }
            val paymentCards = paymentCardsDataDeferred.await()
            val items = itemsDeferred.await()
            // Top-up data is only used when the balance is not negative
            val topUpData = if (arguments.balance >= 0) {
                topUpDataDeferred.await()
            } else {
                null
            }
            val newData = data.copy(
                balance = arguments.balance,
                items = items,
                topUpData = topUpData,
                paymentCardsData = paymentCards,
                shouldSaveCard = data.shouldSaveCard
            )
            // The emit below reads this entry back, so the shown state matches what is saved.
            savedState["saved_state_balance_data"] = newData
            viewModelScope.launch {
                savedState.get<BalanceHistoryUiState.LoadedData>("saved_state_balance_data")
                    ?.let {
                        emitState(it)
                    }
            }
        }
    }
}
