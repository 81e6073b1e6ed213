/*
 * Maps each invoice details DTO field by field into a domain InvoiceDetails and emits it
 * downstream. Service and invoice types go through their shared mappers, date strings are parsed,
 * and payment detail rows are translated by matching their type text.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.invoice_details.InvoiceDetailsDto
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import com.welvivio.domain.models.invoice_details.PaymentDetails
import com.welvivio.domain.utils.parseDateTime
import common.ServiceTypeMapper
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.InvoiceTypeMapper

class InvoiceDetailsFlowMapper(
    private val downstream: FlowCollector<InvoiceDetails>,
) : FlowCollector<InvoiceDetailsDto> {

    override suspend fun emit(value: InvoiceDetailsDto) {
        downstream.emit(
            InvoiceDetails(
                id = value.id,
                number = value.number,
                accountId = value.accountId,
                applicationType = ServiceTypeMapper.toServiceType(value.applicationType),
                type = InvoiceTypeMapper.toInvoiceType(value.type),
                date = value.date?.let { it.parseDateTime() },
                paidDate = value.paidDate?.let { it.parseDateTime() },
                dueDate = value.dueDate.parseDateTime(),
                createdOn = value.createdOn.parseDateTime(),
                isOverdue = value.isOverdue,
                consumption = value.consumption,
                tariff = value.tariff,
                sum = value.sum,
                tax = value.tax,
                total = value.total,
                paid = value.paid,
                totalToPay = value.totalToPay,
                paymentDetails = value.paymentDetails.map {
                    // Rows keep their input order and value. Type strings must match exactly, case
                    // included, so "IBAN" or "iban" falls to Unknown rather than failing the whole
                    // invoice.
                    PaymentDetails(
                        type = when (it.type) {
                            "Recipient" -> PaymentDetails.DetailsType.Receipient
                            "Iban" -> PaymentDetails.DetailsType.IBAN
                            "TotalToPay" -> PaymentDetails.DetailsType.TotalToPay
                            "Edrpou" -> PaymentDetails.DetailsType.EDRPOU
                            "PaymentPurpose" -> PaymentDetails.DetailsType.PaymentPurpose
                            else -> PaymentDetails.DetailsType.Unknown
                        },
                        value = it.value,
                    )
                },
                canBePaid = value.canBePaid,
            )
        )
    }
}
