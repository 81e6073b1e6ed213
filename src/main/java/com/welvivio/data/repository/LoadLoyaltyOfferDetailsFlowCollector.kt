/*
 * Wraps a downstream collector and converts each emitted loyalty offer details DTO into
 * LoyaltyOfferDetails, filling missing values with defaults before forwarding.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.LoyaltyOfferDetailsDto
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails
import com.welvivio.domain.utils.parseDateTime
import loyalty.LoyaltyMappers
import kotlinx.coroutines.flow.FlowCollector

class LoadLoyaltyOfferDetailsFlowCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val dto = value as LoyaltyOfferDetailsDto
        // A missing expiration date stays null; otherwise it is parsed with parseDateTime.
        val expirationDate = dto.expirationDate?.let { it.parseDateTime() }
        val conditions = dto.conditions?.map { LoyaltyMappers.toLoyaltyCondition(it) } ?: emptyList()
        // Missing text fields become empty strings and missing prices become 0.0, so a null
        // priceByBonus is emitted as 0.0; absent conditions become an empty list.
        val details = LoyaltyOfferDetails(
            dto.offerId,
            dto.partnerId,
            dto.partnerName ?: "",
            dto.partnerInfo ?: "",
            dto.imageUrl ?: "",
            dto.logoUrl ?: "",
            dto.title ?: "",
            conditions,
            expirationDate,
            dto.details ?: "",
            dto.priceByBonus ?: 0.0,
            dto.oldPriceByBonus ?: 0.0,
            dto.link ?: "",
            LoyaltyMappers.toLoyaltyOfferType(dto.type)
        )
        downstream.emit(details)
    }
}
