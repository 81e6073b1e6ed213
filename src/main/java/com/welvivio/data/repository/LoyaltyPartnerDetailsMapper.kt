/*
 * Maps a partner details response into the domain model and forwards it downstream, one result per
 * emitted response.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.LoyaltyPartnerDetailsDto
import com.welvivio.domain.models.loyalty.LoyaltyPartnerDetails
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOfferInfo
import kotlinx.coroutines.flow.FlowCollector
import helpers.toLoyaltyPartnerOffer

class LoyaltyPartnerDetailsMapper(
    val downstream: FlowCollector<LoyaltyPartnerDetails>
) : FlowCollector<LoyaltyPartnerDetailsDto> {
    override suspend fun emit(value: LoyaltyPartnerDetailsDto) {
        // A null info block yields null info instead of failing; offers go through the same
        // toLoyaltyPartnerOffer helper as LoyaltyPartnerOffersMapper, keeping their order.
        downstream.emit(LoyaltyPartnerDetails(
            info = value.info?.let { info ->
                LoyaltyPartnerOfferInfo(
                    navigationTitle = info.navigationTitle,
                    title = info.title,
                    body = info.body,
                    iconUrl = info.iconUrl,
                )
            },
            items = value.items.map { it.toLoyaltyPartnerOffer() }
        ))
    }
}
