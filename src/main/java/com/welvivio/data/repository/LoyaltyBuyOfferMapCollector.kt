/*
 * Converts each emitted buy-offer response DTO into the domain BuyOfferResponse before passing it
 * downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.BuyOfferResponseDto
import com.welvivio.domain.models.loyalty.BuyOfferResponse
import kotlinx.coroutines.flow.FlowCollector
import loyalty.toLoyaltyBuyOfferType

@Suppress("UNCHECKED_CAST")
class LoyaltyBuyOfferMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit((run {
        val it = value as BuyOfferResponseDto
            BuyOfferResponse(
            value = it.token.orEmpty(),
            type = it.type.toLoyaltyBuyOfferType(),
            phone = it.phone
         )
         }))
    }
}
