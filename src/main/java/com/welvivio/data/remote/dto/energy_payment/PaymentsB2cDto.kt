package com.welvivio.data.remote.dto.energy_payment

import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsDto
import com.squareup.moshi.JsonClass

/**
 * balance has no default, so JSON missing it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PaymentsB2cDto(
    val balance: Double,
    val feeId: String? = null,
    val lastMeterReadings: MeterReadingsDto? = null,
    val electricMeterExists: Boolean? = null,
    val hasInvoiceFile: Boolean? = null,
)
