package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

/** The one-shot events of the metering points screen, under the name their handler takes them by. */
typealias MeteringPointsEvent = ElectricityMeteringPointsBase
