/*
 * Models account book UI state as idle, loading or loaded data.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.domain.models.energy_meter_reading.AccountBookYearHistory
import java.io.Serializable

sealed class AccountBookUiState : Serializable {
    data object Idle : AccountBookUiState()

    data object Loading : AccountBookUiState()

    /**
     * Serializing this state needs every element of history, and topUpData when present, to be
     * serializable at run time, or Java serialization throws NotSerializableException.
     */
    data class LoadedData(
        val years: List<String>,
        val history: List<AccountBookYearHistory>,
        val topUpData: TopUpData?,
        val balance: Double,
        val isHasNextPage: Boolean = false,
        val isHasScrollToTop: Boolean = false,
    ) : AccountBookUiState()
}
