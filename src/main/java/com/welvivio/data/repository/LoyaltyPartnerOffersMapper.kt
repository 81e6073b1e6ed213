/*
 * Converts each list of partner offer records into domain offers for the wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.LoyaltyPartnerOfferDto
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer
import kotlinx.coroutines.flow.FlowCollector
import helpers.toLoyaltyPartnerOffer

class LoyaltyPartnerOffersMapper(
    val downstream: FlowCollector<List<LoyaltyPartnerOffer>>
) : FlowCollector<List<LoyaltyPartnerOfferDto>> {
    override suspend fun emit(value: List<LoyaltyPartnerOfferDto>) {
        // Conversion is per item, so order and length match the input.
        downstream.emit(value.map {
            it.toLoyaltyPartnerOffer()
        })
    }
}
