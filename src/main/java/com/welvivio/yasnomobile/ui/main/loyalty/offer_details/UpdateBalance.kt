/*
 * Reloads loyalty programs in the view model's coroutine scope and writes each emitted bonus
 * balance into saved state.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.LoyaltyRepositoryImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun OfferDetailsActivityViewModel.updateBalance() {
    viewModelScope.launch {
        (repositoryProvider.loyaltyRepository as LoyaltyRepositoryImpl)
            .reloadBalanceLoyaltyPrograms().onStart { }.catch { }
            .collect {
                val balance: Double = it.bonusBalance
                // Each emission overwrites "account_bonus", so the latest balance wins; upstream
                // errors end in the empty catch, leaving the previous value.
                savedStateHandle["account_bonus"] = balance
            }
    }
}
