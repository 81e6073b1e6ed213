/*
 * Holds the state of the electricity metering points step: tariff details, the list of points, the
 * point currently being edited and a flag for completion of the first point. The list shown while
 * editing is derived on demand from the stored list and the edited point, and neither is changed.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType

data class Data(
    val tariffName: String = "",
    val tariffLimit: Int = 0,
    val tariffTradingType: TradingType = TradingType.Unknown,
    val meteringPoints: List<ElectricityMeteringPoint> = listOf(),
    val meteringPointInEditMode: ElectricityMeteringPoint? = null,
    val isFirstPointCreatingCompleted: Boolean = false
) : MeteringPointsBase() {

    /**
     * Returns [meteringPoints] where the point with the same id as the non-null [meteringPointInEditMode]
     * is replaced by a copy of [meteringPointInEditMode] with [ElectricityMeteringPoint.isEditMode] = true.
     */
    fun updateMeteringPointsForEdit(): ArrayList<ElectricityMeteringPoint> {
        // Presized to the source size, because each source item adds exactly one element, so order
        // and count always match meteringPoints.
        val newList = ArrayList<ElectricityMeteringPoint>(meteringPoints.size)
        meteringPoints.forEach {
            // With no point in edit mode the elvis falls back to the original item. Every entry
            // whose id matches is replaced, including duplicates.
            val meteringPointToAdd = meteringPointInEditMode?.let { editedPoint ->
                when (it.id) {
                    editedPoint.id -> editedPoint.copy(
                        isEditMode = true
                    )
                    else -> it
                }
            } ?: it
            newList.add(meteringPointToAdd)
        }
        return newList
    }

}
