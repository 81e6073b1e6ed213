/*
 * Turns one page of payment-history DTOs into a pair of the mapped items and the reported total
 * count, emitting once per page.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_payment.PaymentHistoryDto
import com.welvivio.domain.models.payments.PaymentHistoryItem
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.UiUtils

/**
 * Maps a [PagedResponse] of [PaymentHistoryDto] to
 * `Pair<List<PaymentHistoryItem>, totalCount>`.
 */
internal class PaymentHistoryMapper(
    private val downstream: FlowCollector<Pair<List<PaymentHistoryItem>, Int>>
) : FlowCollector<PagedResponse<PaymentHistoryDto>> {
    /**
     * totalCount is forwarded as-is, not derived from the page size: a page of 20 items with
     * totalCount 135 emits (20 items, 135). A null isAutoPayment maps to false, and item order is
     * kept.
     */
    override suspend fun emit(value: PagedResponse<PaymentHistoryDto>) {
        downstream.emit(
            value = value.items.map { dto ->
                PaymentHistoryItem(
                    id = dto.id,
                    state = UiUtils.parsePaymentHistoryState(dto.state),
                    amount = dto.amount,
                    createdOn = dto.createdOn.parseDateTime(),
                    isAutoPayment = dto.isAutoPayment ?: false,
                )
            } to value.totalCount
        )
    }
}
