/*
 * Serializable payment summary of one account, exposed as an AccountPayments, holding its balance,
 * an optional fee id, the last meter readings, and flags for an electric meter and an invoice
 * file.
 */
package com.welvivio.domain.models.payments

import app.payments.AccountPayments
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import java.io.Serializable

data class AccountB2CPayments(
    override val accountId: Int,
    override val accountApplicationType: ServiceType = ServiceType.Unknown,
    val balance: Double,
    val feeId: String?,
    val lastReading: MeterReadings?,
    val electricMeterExists : Boolean,
    val hasInvoiceFile: Boolean,
): AccountPayments , Serializable {
    override fun copyObj(accountApplicationType: ServiceType): AccountB2CPayments {
        return copy(accountApplicationType = accountApplicationType)
    }

    /**
     * Only a negative balance counts as debt, so zero does not.
     */
    val isDebt: Boolean
        get() = balance < 0

    /**
     * False if lastReading is null or its reading list is empty.
     */
    val isLastReadingAvailable: Boolean
        get() = lastReading != null && lastReading.meterReadings.isNotEmpty()
}
