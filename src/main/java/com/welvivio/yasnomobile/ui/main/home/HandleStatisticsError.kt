/*
 * Handles a failed statistics load by sending the exception to the screen as a single error event,
 * then emitting a loaded state that is empty except for one promotion.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.use_case.energy_contracts.NoneState
import kotlin.collections.emptyList
import kotlin.collections.listOf

internal suspend fun HomeViewModel.handleStatisticsError(exception: Throwable) {
    // The error event is sent before the fallback state is emitted.
    sendSingleEvent(
        HomeEvent.ShowError(exception)
    )
    // Fall back to an empty loaded state
    emitState(
        HomeUiState.LoadedData(
            contractsResult = NoneState.INSTANCE,
            actualOrders = emptyList(),
            statistics = emptyList(),
            promotions = listOf(HomePromotion.NewAppNewPossibilities),
            feeIds = emptyMap(),
            hasNewNotifications = false,
            autoPaymentStatus = null
        )
    )
}
