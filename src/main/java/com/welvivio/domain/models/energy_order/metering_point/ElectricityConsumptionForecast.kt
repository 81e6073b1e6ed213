/*
 * Serializable value holding one forecast amount, an optional date and a flag for exceeding the
 * limit.
 */
package com.welvivio.domain.models.energy_order.metering_point

import java.io.Serializable
import java.time.ZonedDateTime

data class ElectricityConsumptionForecast (
    val id: Int,
    val amount: Int,
    val date: ZonedDateTime? = null,
    val isOverLimit: Boolean = false
): Serializable
