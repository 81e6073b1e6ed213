/*
 * Turns one payment-details DTO into the domain model in a single downstream emission, rebuilding
 * its nested account bills and each bill's invoices. Payment state and customer type go through
 * UiUtils parsers, and application type goes through toApplicationType. Timestamps are converted
 * with parseDateTime at both the payment and invoice level.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentHistoryItemDetailsDto
import com.welvivio.domain.models.payments.AccountBill
import com.welvivio.domain.models.payments.PaymentHistoryInvoice
import com.welvivio.domain.models.payments.PaymentHistoryItemDetails
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import com.welvivio.data.remote.dto.energy_payment.AccountBillDto
import com.welvivio.data.remote.dto.energy_payment.PaymentHistoryInvoiceDto
import typemapper.toApplicationType
import app.ui.util.UiUtils

/**
 * Maps a [PaymentHistoryItemDetailsDto] to [PaymentHistoryItemDetails].
 */
internal class PaymentHistoryDetailsMapper(
    private val downstream: FlowCollector<PaymentHistoryItemDetails>
) : FlowCollector<PaymentHistoryItemDetailsDto> {
    /**
     * Nothing is stored or cached here; if a parser or date conversion throws, the exception
     * leaves emit and nothing is emitted downstream.
     */
    override suspend fun emit(value: PaymentHistoryItemDetailsDto) {
        // A null isAutoPayment becomes false. accountBills and invoices pass through
        // filterIsInstance, so null entries, or anything not of the DTO type, are dropped rather
        // than mapped. For example, three bills with one null yield two AccountBill values, in
        // their original order.
        downstream.emit(
            value = PaymentHistoryItemDetails(
                id = value.id,
                state = UiUtils.parsePaymentHistoryState(value.state),
                commission = value.commission,
                totalAmount = value.totalAmount,
                createdOn = value.createdOn.parseDateTime(),
                receipt = value.receipt,
                isAutoPayment = value.isAutoPayment ?: false,
                accountBills = value.accountBills.filterIsInstance<AccountBillDto>().map { dto ->
                    AccountBill(
                        id = dto.id,
                        accountName = dto.accountName,
                        accountNumber = dto.accountNumber,
                        applicationType = dto.applicationType.toApplicationType(),
                        address = dto.address,
                        totalAmount = dto.totalAmount,
                        customerType = UiUtils.parseCustomerType(dto.customerType),
                        invoices = dto.invoices.filterIsInstance<PaymentHistoryInvoiceDto>().map { invoiceDto ->
                            PaymentHistoryInvoice(
                                id = invoiceDto.id,
                                number = invoiceDto.number,
                                createdOn = invoiceDto.createdOn.parseDateTime(),
                                amount = invoiceDto.amount,
                            )
                        },
                    )
                },
            )
        )
    }
}
