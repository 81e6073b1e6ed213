/*
 * Payload with a required account balance, plus an optional fee id, last meter readings and two
 * flags that default to null; Moshi generates its adapter.
 */
package com.welvivio.data.remote.dto.energy_payment

import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsB2cDto(
    @JvmField val balance: Double,
    @JvmField val feeId: String? = null,
    @JvmField val lastMeterReadings: MeterReadingsDto? = null,
    @JvmField val electricMeterExists: Boolean? = null,
    @JvmField val hasInvoiceFile: Boolean? = null,
)
