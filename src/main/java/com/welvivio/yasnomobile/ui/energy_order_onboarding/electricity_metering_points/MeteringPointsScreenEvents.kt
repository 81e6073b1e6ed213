package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/** The point chosen for deletion in its menu; the screen asks to confirm before it is deleted. */
data class ShowDeleteMeteringPointConfirmation(val meteringPoint: ElectricityMeteringPoint) :
    ElectricityMeteringPointsBase()

/** Opens the sent order with this id (the order that already uses an EIC). */
data class OpenSentOrderEvent(val orderId: Int) : ElectricityMeteringPointsBase()
