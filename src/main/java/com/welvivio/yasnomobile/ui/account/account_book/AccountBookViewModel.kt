/*
 * Drives the account book screen: on creation it loads contracts, the first page of yearly history
 * and top-up data for the account named in the saved arguments, merges them into one LoadedData
 * state, stores it in the SavedStateHandle and then emits it. Paging and year filtering later read
 * that loaded state, fetch another page of (years, count) pairs from the repository and hand each
 * result to a collector object that builds the next state from the old one. currentPage is the
 * offset shared by both paths, and both do nothing until a LoadedData state exists.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.domain.models.energy_meter_reading.AccountBookYearHistory
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch
import providers.AccountBookRepositoryProvider
import accounts.PersonalAccountsUseCase

class AccountBookViewModel : BaseViewModel<AccountBookUiState, ShowCommonError> {

    val contractsRepository: PersonalAccountsUseCase
    val provider: AccountBookRepositoryProvider
    val balanceRepository: PersonalAccountsUseCase
    val savedStateHandle: SavedStateHandle

    /**
     * Offset sent as the page argument: 0 at start, raised by 3 on each loadNextPage and reset to
     * 0 by loadYear.
     */
    var currentPage = 0

    constructor(
        contractsRepository: PersonalAccountsUseCase,
        provider: AccountBookRepositoryProvider,
        balanceRepository: PersonalAccountsUseCase,
        savedStateHandle: SavedStateHandle
    ) : super(AccountBookUiState.Idle) {
        this.contractsRepository = contractsRepository
        this.provider = provider
        this.balanceRepository = balanceRepository
        this.savedStateHandle = savedStateHandle

        viewModelScope.launch {
            emitState(AccountBookUiState.Loading)
            var accountId = getArguments().accountId
            val contracts = contractsRepository.loadContracts(accountId)
            val booksFlow =
                (provider.accountRepository as AccountRepositoryImpl).loadAccountBookHistory(
                    accountId,
                    currentPage,
                    limit = 3,
                    yearFilter = null
                )
            val balance = balanceRepository.getTopUpFlow(accountId)

            // combine emits only once every flow has emitted, and lastOrNull waits for completion,
            // so just the final combined state is saved; after an error catch ends the flow empty,
            // nothing is saved and the state stays Loading.
            combine(contracts, booksFlow, balance) { c, state, b ->
                val toPay = getArguments().balance
                // isHasNextPage compares the count with the page size 3, so a count of 5 gives
                // true and 3 gives false.
                AccountBookUiState.LoadedData(
                    years = c,
                    history = state.first,
                    // the top-up data is only shown while the balance is not negative
                    topUpData = if (toPay >= 0.0) b else null,
                    balance = toPay,
                    isHasNextPage = state.second > 3
                )
            }.catch { sendSingleEvent(ShowCommonError()) }.lastOrNull()?.let {
                saveData(it)
            }
        }
    }

    fun loadNextPage() = viewModelScope.launch {
        // Without loaded data there is nothing to append to, so the call returns quietly.
        var data = stateReadOnly.value as? AccountBookUiState.LoadedData ?: return@launch
        var accountId = getArguments().accountId
        // the page goes to the backend as the offset: the next page starts after the years loaded
        currentPage += 3
        (provider.accountRepository as AccountRepositoryImpl).loadAccountBookHistory(
            accountId = accountId,
            page = currentPage,
            limit = 3,
            yearFilter = null
        ).catch {
            sendSingleEvent(ShowCommonError())
        }.collect(LoadMoreCollector(data, this@AccountBookViewModel))
    }

    fun loadYear(year: String?) = viewModelScope.launch {
        var data = stateReadOnly.value as? AccountBookUiState.LoadedData ?: return@launch
        var accountId = getArguments().accountId
        // Starting again at offset 0 lets a later loadNextPage continue from the filtered first
        // page.
        currentPage = 0
        (provider.accountRepository as AccountRepositoryImpl).loadAccountBookHistory(
            accountId = accountId,
            page = currentPage,
            limit = 3,
            yearFilter = year
        ).catch {
            sendSingleEvent(ShowCommonError())
        }.collect(InitialPageCollector(data, this@AccountBookViewModel))
    }

    fun getArguments(): SubscriptionBookArguments =
        savedStateHandle.get<SubscriptionBookArguments>("account_book_arguments")!!

    private fun saveData(data: AccountBookUiState.LoadedData) = SavedStateDataSaver(data, this)
}

object SavedStateDataSaver {

    operator fun invoke(data: AccountBookUiState.LoadedData, viewModel: AccountBookViewModel) {
        // The state is written to the SavedStateHandle first and then read back and emitted, so
        // what is shown matches what is stored.
        viewModel.savedStateHandle.set("saved_state_account_book_data", data)
        viewModel.viewModelScope.launch {
            viewModel.savedStateHandle.get<AccountBookUiState.LoadedData>("saved_state_account_book_data")
                ?.let {
                    viewModel.emitState(it)
                }
        }
    }
}

/**
 * Each page the flow emits is appended after the history already shown, keeping years, top-up data
 * and balance from the old state; isHasScrollToTop false leaves the list where it is.
 */
object LoadMoreCollector {

    operator fun invoke(
        data: AccountBookUiState.LoadedData,
        viewModel: AccountBookViewModel
    ): FlowCollector<Pair<List<AccountBookYearHistory>, Int>> =
        FlowCollector {
            viewModel.emitState(
                AccountBookUiState.LoadedData(
                    years = data.years,
                    history = buildList {
                        addAll(data.history)
                        addAll(it.first)
                    },
                    topUpData = data.topUpData,
                    balance = data.balance,
                    isHasNextPage = it.second > 3,
                    isHasScrollToTop = false
                )
            )
        }
}

/**
 * A year filter replaces the history with the first page rather than appending, and
 * isHasScrollToTop true sends the list back to the top.
 */
object InitialPageCollector {

    operator fun invoke(
        data: AccountBookUiState.LoadedData,
        viewModel: AccountBookViewModel
    ): FlowCollector<Pair<List<AccountBookYearHistory>, Int>> =
        FlowCollector {
            viewModel.emitState(
                AccountBookUiState.LoadedData(
                    years = data.years,
                    history = it.first,
                    topUpData = data.topUpData,
                    balance = data.balance,
                    isHasNextPage = it.second > 3,
                    isHasScrollToTop = true
                )
            )
        }
}
