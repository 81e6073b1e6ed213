/*
 * Maps a page of balance-history DTOs to domain items, parsing their timestamps, and emits them
 * downstream together with the page's total count.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.balance.BalanceHistoryItemDto
import com.welvivio.domain.models.balance.BalanceHistoryItem
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import typemapper.toBalanceType

/**
 * Emits a Pair of the mapped items, in their original order, and value.totalCount, not the size of
 * this page.
 */
class BalanceHistoryPageCollector(
    val downstream: FlowCollector<Pair<List<BalanceHistoryItem>, Int>>,
) : FlowCollector<PagedResponse<BalanceHistoryItemDto>> {
    /**
     * The date is nullable and parsed only when present, while createdOn is always parsed, so a
     * failure in parseDateTime on it fails the whole emit.
     */
    override suspend fun emit(value: PagedResponse<BalanceHistoryItemDto>) {
        downstream.emit(
            value.items.map {
                BalanceHistoryItem(
                    feeId = it.feeId,
                    paymentId = it.paymentId,
                    transactionId = it.transactionId,
                    type = it.type.toBalanceType(),
                    amount = it.amount,
                    date = it.date?.parseDateTime(),
                    createdOn = it.createdOn.parseDateTime()
                )
            } to value.totalCount
        )
    }
}
