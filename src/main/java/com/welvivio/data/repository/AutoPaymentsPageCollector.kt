/*
 * Converts one page of auto-payment DTOs into domain items and passes them downstream paired with
 * the page's total count, so callers can tell how many more items exist beyond this page.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.auto_peyment.ItemAutoPaymentDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import kotlinx.coroutines.flow.FlowCollector
import typemapper.toChargeDay
import typemapper.toChargeType
import typemapper.toPaymentState

class AutoPaymentsPageCollector(
    val downstream: FlowCollector<Pair<List<AutoPaymentsItem>, Int>>,
) : FlowCollector<PagedResponse<ItemAutoPaymentDto>> {
    /**
     * The Pair keeps the items in the order of value.items, and its second element is
     * value.totalCount, not the size of this page.
     */
    override suspend fun emit(value: PagedResponse<ItemAutoPaymentDto>) {
        downstream.emit(
            value.items.map {
                // State, charge type and charge day are converted with the typemapper extensions;
                // the other fields are copied as they are.
                AutoPaymentsItem(
                    id = it.id,
                    accountId = it.accountId,
                    name = it.name,
                    address = it.address,
                    state = it.state.toPaymentState(),
                    chargeType = it.chargeType.toChargeType(),
                    chargeDay = it.chargeDay.toChargeDay(),
                    hasError = it.hasError
                )
            } to value.totalCount
        )
    }
}
