/*
 * Maps a LoyaltyProgramsDto into domain LoyaltyPrograms and emits it to the wrapped collector.
 * Conditions, offers and purchased offers are each filtered to their DTO type and then converted,
 * while the bonus balance passes through unchanged.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.LoyaltyConditionDto
import com.welvivio.data.remote.dto.LoyaltyOfferDto
import com.welvivio.data.remote.dto.LoyaltyProgramsDto
import com.welvivio.data.remote.dto.LoyaltyPurchasedOfferDto
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyPrograms
import com.welvivio.domain.utils.parseDateTime
import mappers.toLoyaltyCondition
import mappers.toLoyaltyPartner
import mappers.toLoyaltyPurchasedOffer
import kotlinx.coroutines.flow.FlowCollector

class LoadLoyaltyProgramsFlowCollector(
    private val collector: FlowCollector<LoyaltyPrograms>
) :
    FlowCollector<LoyaltyProgramsDto> {

    override suspend fun emit(value: LoyaltyProgramsDto) {
        val bonusesDto = value.bonusBalance
        val conditionsDto = value.conditions
        val offersDto = value.offers
        val purchasedOffersDto = value.purchasedOffers

        val balance = bonusesDto
        // filterIsInstance keeps only elements that are LoyaltyConditionDto, so any other element,
        // null included, is dropped before mapping.
        val conditions = conditionsDto.filterIsInstance<LoyaltyConditionDto>().map { it.toLoyaltyCondition() }
        // Offers are built inline. A null offerInfo becomes an empty string, and a null
        // expirationDate stays null instead of being parsed.
        val offers = offersDto.filterIsInstance<LoyaltyOfferDto>().map { offerDto ->
            LoyaltyOffer(
                offerId = offerDto.offerId,
                partner = offerDto.partner.toLoyaltyPartner(),
                isInternalOffer = offerDto.isInternalOffer,
                offerInfo = offerDto.offerInfo ?: "",
                expirationDate = offerDto.expirationDate?.parseDateTime(),
                imageUrl = offerDto.imageUrl,
                logoUrl = offerDto.logoUrl,
                title = offerDto.title
            )
        }
        // A null purchasedOffers list short-circuits both safe calls and falls back to an empty
        // list, so the result never carries null here.
        val purchasedOffers =
            purchasedOffersDto?.filterIsInstance<LoyaltyPurchasedOfferDto>()?.map { it.toLoyaltyPurchasedOffer() } ?: emptyList()

        val result = LoyaltyPrograms(
            bonusBalance = balance,
            conditions = conditions,
            offers = offers,
            purchasedOffers = purchasedOffers
        )
        collector.emit(result)
    }
}
