/*
 * Sits between a flow of invoice DTO lists and a downstream collector. It emits exactly one
 * converted list for each list it receives and adds no filtering.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentInvoiceDto
import common.ServiceTypeMapper
import app.payments.EnergyPaymentInvoice
import kotlinx.coroutines.flow.FlowCollector
import mappers.toCustomerType
import mappers.toEnergyPayment

/**
 * Коллектор для преобразования DTO в доменные модели платежных счетов.
 * 
 * Выполняет преобразование EnergyPaymentInvoiceDto в EnergyPaymentInvoice,
 * включая преобразование типов клиентов и услуг.
 */
class EnergyPaymentInvoiceCollector(
    private val downstream: FlowCollector<List<EnergyPaymentInvoice>>
) : FlowCollector<List<EnergyPaymentInvoiceDto>> {
    
    override suspend fun emit(value: List<EnergyPaymentInvoiceDto>) {
        // Output keeps the input order and size. An empty list still produces one empty emission.
        // Arguments are passed by position, so their order must match the EnergyPaymentInvoice
        // constructor.
        val invoices = value.map { invoiceDto ->
            EnergyPaymentInvoice(
                invoiceDto.accountId,
                invoiceDto.accountName,
                invoiceDto.address,
                invoiceDto.customerType.toCustomerType(),
                ServiceTypeMapper.toServiceType(invoiceDto.applicationType),
                invoiceDto.payments.map { it.toEnergyPayment() }
            )
        }
        downstream.emit(invoices)
    }
}
