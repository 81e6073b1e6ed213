package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType

/**
 * The loaded metering-points screen: the order's tariff, its validated points, the selected point
 * and the one being edited.
 */
data class MeteringPointsTariffData(
    val tariffName: String = "",
    val consumptionLimit: Int = 0,
    val tariffTradingType: TradingType = TradingType.Unknown,
    val meteringPoints: List<ElectricityMeteringPoint> = emptyList(),
    val selectedMeteringPoint: ElectricityMeteringPoint? = null,
    val isFirstPointCreatingCompleted: Boolean = true,
    val meteringPointInEditMode: ElectricityMeteringPoint? = null,
    val isLoading: Boolean = false,
) : MeteringPointsBase() {
    /** The points as the list shows them: the point in edit mode in place of its saved entry. */
    fun updateMeteringPointsForEdit(): List<ElectricityMeteringPoint> =
        meteringPoints.map { point ->
            meteringPointInEditMode?.takeIf { it.id == point.id } ?: point
        }
}
