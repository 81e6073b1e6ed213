/*
 * Converts a map of B2C payment DTOs, keyed by account id text, into AccountB2CPayments objects
 * and wraps the list with toFlow. Each entry's key is parsed to an Int, its balance sign is
 * flipped and its optional last meter reading is rebuilt.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentsB2cDto
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.domain.utils.parseDateTime
import extensions.toFlow
import mapper.toMeterReadingsOwner
import mapper.toMeteringReading

fun loadEnergyPersonalB2cAccountsPaymentsToFlow(
    map: Map<String, PaymentsB2cDto>,
) = map
    .map {
        // A non-numeric key throws NumberFormatException and stops the whole conversion.
        val key = it.key.toInt()
        val value = it.value

        // Nonzero balances are negated, so 150.0 becomes -150.0 and -20.0 becomes 20.0. An unknown
        // issue code throws IllegalArgumentException, null issue or reading lists become empty
        // lists, and missing meter or invoice flags default to true.
        AccountB2CPayments(
            accountId = key,
            balance = if (value.balance == .0) value.balance else { -value.balance },
            feeId = value.feeId,
            lastReading = value.lastMeterReadings
                ?.let { readings ->
                    MeterReadings(
                        owner = readings.owner.toMeterReadingsOwner(),
                        issues = readings.issues?.map { issue ->
                            when (issue) {
                                "MeterIsMissing" -> EnergyMeterReadingsIssue.MissingMeter
                                "ManyMeters" -> EnergyMeterReadingsIssue.ManyMeters
                                else -> throw IllegalArgumentException("unknown meter reading issue")
                            }
                        } ?: listOf(),
                        meterReadings = readings.meteringReadings
                            ?.map { value -> value.toMeteringReading() }
                            ?: listOf(),
                        readingMethod = readings.readingMethod ?: "",
                        createdOn = readings.createdOn?.parseDateTime(),
                    )
                },
            electricMeterExists = value.electricMeterExists ?: true,
            hasInvoiceFile = value.hasInvoiceFile ?: true
        )
    }
    .toList()
    .toFlow()
