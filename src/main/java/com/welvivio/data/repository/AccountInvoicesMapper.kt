/*
 * Maps each page of personal-account invoice DTOs to domain AccountInvoice objects and forwards
 * the list, with the response's totalCount, to the downstream collector. Most fields are copied as
 * they are. Only type goes through InvoiceTypeMapper, and only the two date strings go through
 * parseDateTime.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.EnergyPersonalAccountInvoiceDto
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.InvoiceTypeMapper

class AccountInvoicesMapper(
    private val downstream: FlowCollector<Pair<List<AccountInvoice>, Int>>,
) : FlowCollector<PagedResponse<EnergyPersonalAccountInvoiceDto>> {
    override suspend fun emit(value: PagedResponse<EnergyPersonalAccountInvoiceDto>) {
        // map keeps the response order, and an empty page still produces an empty list.
        val domainAccountInvoices =
            value.items.map { energyPersonalAccountInvoiceDto ->
                AccountInvoice(
                    invoiceId = energyPersonalAccountInvoiceDto.invoiceId,
                    type = InvoiceTypeMapper.toInvoiceType(energyPersonalAccountInvoiceDto.type),
                    invoiceNumber = energyPersonalAccountInvoiceDto.invoiceNumber,
                    accountNumber = energyPersonalAccountInvoiceDto.accountNumber,
                    totalAmount = energyPersonalAccountInvoiceDto.totalAmount,
                    amount = energyPersonalAccountInvoiceDto.amount,
                    paidAmount = energyPersonalAccountInvoiceDto.paidAmount,
                    date = energyPersonalAccountInvoiceDto.date.parseDateTime(),
                    dueDate = energyPersonalAccountInvoiceDto.dueDate.parseDateTime(),
                    isSigned = energyPersonalAccountInvoiceDto.isSigned,
                    canBePaid = energyPersonalAccountInvoiceDto.canBePaid,
                )
            }
        // Emits once per received page, after every item is converted, pairing the list with the
        // server-reported totalCount.
        downstream.emit(domainAccountInvoices to value.totalCount)
    }
}
