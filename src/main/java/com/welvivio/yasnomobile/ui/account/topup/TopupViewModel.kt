/*
 * Loads topup data for the account whose id is stored under topUpAccountId in the saved state and
 * publishes it as TopupState, starting from InitialTopupState.
 */
package com.welvivio.yasnomobile.ui.account.topup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import extensions.collectData
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import accounts.PersonalAccountsUseCase

class TopupViewModel(
    val savedState: SavedStateHandle,
    private val topUpRepository: PersonalAccountsUseCase,
) : BaseViewModel<TopupState, Any>(InitialTopupState.INSTANCE) {
    init {
        viewModelScope.launch {
            // A missing id fails with IllegalArgumentException inside the launched coroutine.
            val accountId = requireNotNull(savedState.get<Int>("topUpAccountId")) { "Missing account id" }
            topUpRepository
                .getTopUpFlow(accountId)
                .onStart {
                    emitState(InitialTopupState.INSTANCE)
                    emitState(DismissedTopupState.INSTANCE)
                }
                .collectData { data ->
                    val accountId = requireNotNull(savedState.get<Int>("topUpAccountId")) { "Missing account id" }
                    emitState(TopupLoadedData(accountId, data))
                }
        }
    }
}
