/*
 * Copies the cached order details with a new metering-point list, shows the copy and stores it as
 * the new cache.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import kotlinx.coroutines.launch

internal fun SentEnergyOrderDetailsViewModel.changeMeteringPointExpandInfoState(
    updatedMeteringPoints: List<ElectricityMeteringPoint>
) {
    viewModelScope.launch {
        val updatedSentEnergyOrderDetails = sentEnergyOrderDetails?.copy(
            meteringPoints = updatedMeteringPoints
        )
        // With no details loaded yet, nothing is shown and the field stays null.
        updatedSentEnergyOrderDetails?.let {
            emitState(LoadedData(it))
        }
        sentEnergyOrderDetails = updatedSentEnergyOrderDetails
    }
}
