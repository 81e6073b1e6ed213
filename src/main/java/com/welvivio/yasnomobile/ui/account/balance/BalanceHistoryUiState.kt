/*
 * Defines the closed set of Serializable states a balance history view can be in: idle, loading,
 * or loaded with data.
 */
package com.welvivio.yasnomobile.ui.account.balance

import com.welvivio.domain.models.balance.BalanceHistoryItem
import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.domain.models.payments.PaymentCardsData
import java.io.Serializable

sealed class BalanceHistoryUiState: Serializable {
    object Idle: BalanceHistoryUiState()

    data class Loading(val loadMore: Boolean = false): BalanceHistoryUiState()

    /**
     * topUpData and paymentCardsData stay null, and shouldSaveCard stays false, unless a caller
     * supplies them.
     */
    data class LoadedData(
        val balance: Double,
        val items: List<BalanceHistoryItem>,
        val topUpData: TopUpData? = null,
        val paymentCardsData: PaymentCardsData? = null,
        val shouldSaveCard: Boolean = false
    ): BalanceHistoryUiState()
}
