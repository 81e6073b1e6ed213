/*
 * Two serializable home-list item states: the fully loaded home data, or a loading marker.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.use_case.energy_contracts.ContractsState
import energy.onboarding.EnergyOrder
import java.io.Serializable

class HomeUiState {
    /**
     * Carries everything the home screen renders in one item; hasNewNotifications defaults to
     * false and autoPaymentStatus may be null.
     */
    data class LoadedData(
        val contractsResult: ContractsState,
        val actualOrders: List<EnergyOrder>,
        val statistics: List<Statistic>,
        val promotions: List<HomePromotion>,
        val feeIds: Map<String, String>,
        val hasNewNotifications: Boolean = false,
        val autoPaymentStatus: AutoPaymentStatus?
    ) : HomeListItem(), Serializable

    /**
     * Its only data is whether the loading state is full-screen.
     */
    data class Loading(
        val isFullScreen: Boolean
    ) : HomeListItem(), Serializable
}
