/*
 * Starts loading tariff information for one account as soon as the view model is created. The
 * account id is taken from the saved arguments, and the repository flow then moves the state to
 * Loading, then to LoadedData, or on failure back to Idle with a one-off error event.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import providers.AccountBookRepositoryProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TariffInfoB2BViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: AccountBookRepositoryProvider,
) : BaseViewModel<ViewState, Any>(Idle.instance) {

    init {
        viewModelScope.launch {
            // The !! throws if no arguments are stored under this key, so the screen must be
            // opened with them.
            val accountId = savedStateHandle.get<TariffB2bArguments>(
                "energy_personal_account_tariff_b2b_arguments"
            )!!.accountId
            repository.accountRepository.loadTariffInfoB2b(accountId)
                .onStart {
                    emitState(Loading.instance)
                }
                .catch {
                    // The state returns to Idle before the error event, so the loading indicator
                    // does not stay on after a failure.
                    emitState(Idle.instance)
                    sendSingleEvent(ErrorState(it.message ?: ""))
                }
                .collectLatest {
                    emitState(LoadedData(it))
                }
        }
    }
}
