package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import org.junit.Assert.assertEquals
import org.junit.Test

/** The metering points step lists the order's points with the one being edited open for editing. */
class DataTest {

    @Test
    fun thePointBeingEditedStandsInTheListAsItsEditedCopyInEditMode() {
        val first = ElectricityMeteringPoint(id = 1, name = "Shop")
        val second = ElectricityMeteringPoint(id = 2, name = "Warehouse")
        val edited = second.copy(name = "Warehouse 2", eic = "62Z0000000000001")

        val shown = Data(meteringPoints = listOf(first, second), meteringPointInEditMode = edited)
            .updateMeteringPointsForEdit()

        assertEquals(listOf(first, edited.copy(isEditMode = true)), shown)
        // With no point in edit mode the points stay as they are.
        assertEquals(listOf(first, second), Data(meteringPoints = listOf(first, second)).updateMeteringPointsForEdit())
    }
}
