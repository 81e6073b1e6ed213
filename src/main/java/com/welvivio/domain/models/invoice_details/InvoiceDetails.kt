/*
 * Holds one invoice's identifiers, dates, amounts and payment records as an immutable,
 * Serializable value.
 */
package com.welvivio.domain.models.invoice_details

import com.welvivio.domain.models.energy_common.ServiceType

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * All dates, consumption, tariff and total are nullable, so callers must handle their absence;
 * paymentDetails is a non-null list that may be empty.
 */
data class InvoiceDetails(
    val id: Int,
    val number: String,
    val accountId: Int,
    val applicationType: ServiceType,
    val type: InvoiceType,
    val date: ZonedDateTime?,
    val paidDate: ZonedDateTime?,
    val dueDate: ZonedDateTime?,
    val createdOn: ZonedDateTime?,
    val isOverdue: Boolean,
    val consumption: Int?,
    val tariff: Double?,
    val sum: Double,
    val tax: Double,
    val total: Double?,
    val paid: Double,
    val totalToPay: Double,
    val paymentDetails: List<PaymentDetails>,
    val canBePaid: Boolean,
) : Serializable
