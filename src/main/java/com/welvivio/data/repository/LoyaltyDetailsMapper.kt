/*
 * Converts each emitted list of loyalty detail DTOs into domain LoyaltyDetail items by copying
 * icon, message and link. It keeps the list order and emits the whole mapped list downstream in
 * one call.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.LoyaltyDetailDto
import com.welvivio.domain.models.loyalty.LoyaltyDetail
import kotlinx.coroutines.flow.FlowCollector

internal class LoyaltyDetailsMapper (private val downstream: FlowCollector<List<LoyaltyDetail>>): FlowCollector<List<LoyaltyDetailDto>> {

    override suspend fun emit(value: List<LoyaltyDetailDto>) {

        val list = value.map { dto ->
            LoyaltyDetail(
                icon = dto.icon,
                message = dto.message,
                link = dto.link,
            )
        }

        downstream.emit(list)
    }
}
