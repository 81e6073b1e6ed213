package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

/** The messages listed under the points, under the name the screen uses. */
typealias ElectricityMeteringPointMessagesAdapter = ElectricityMeteringPointsAdapter2
