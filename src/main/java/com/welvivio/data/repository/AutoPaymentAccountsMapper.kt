/*
 * Lets a paged DTO response be emitted into a collector that expects domain account items with a
 * total: each page's items are mapped one to one, paired with the response's totalCount and
 * forwarded downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.auto_peyment.AccountAutoPaymentItemDto
import com.welvivio.domain.models.payments.auto_payments.AccountAutoPaymentItem
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.UiUtils

internal class AutoPaymentAccountsMapper(
    private val downstream: FlowCollector<Pair<List<AccountAutoPaymentItem>, Int>>
) : FlowCollector<PagedResponse<AccountAutoPaymentItemDto>> {
    override suspend fun emit(value: PagedResponse<AccountAutoPaymentItemDto>) {
        downstream.emit(
            value.items.map {
                AccountAutoPaymentItem(
                    id = it.id,
                    accountNumber = it.accountNumber,
                    accountName = it.accountName,
                    address = it.address,
                    customerType = UiUtils.parseCustomerType(it.customerType),
                )
            } to value.totalCount
        )
    }
}
