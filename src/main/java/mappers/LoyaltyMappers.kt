/*
 * Maps the server's loyalty DTOs to domain models: conditions, partners and purchased offers. Enum
 * fields are matched by name with case ignored and fall back to a default instead of failing. A
 * bought offer's type falls back to Code.
 */
package mappers

import com.welvivio.data.remote.dto.LoyaltyConditionDto
import com.welvivio.data.remote.dto.LoyaltyPartnerDto
import com.welvivio.data.remote.dto.LoyaltyPurchasedOfferDto
import com.welvivio.domain.models.loyalty.LoyaltyBonus
import com.welvivio.domain.models.loyalty.LoyaltyBonusType
import com.welvivio.domain.models.loyalty.LoyaltyCondition
import com.welvivio.domain.models.loyalty.LoyaltyPartner
import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer
import com.welvivio.domain.utils.parseDateTime
import loyalty.toLoyaltyBuyOfferType

/** A condition of the programme; without usePlainIcon the icon is not plain. */
fun LoyaltyConditionDto.toLoyaltyCondition(): LoyaltyCondition = LoyaltyCondition(
    id = id,
    icon = icon,
    usePlainIcon = usePlainIcon ?: false,
    title = title,
    message = message,
    bonus = bonus?.let {
        // A bonus type that is null or matches no entry name gives Unknown, and a missing bonus
        // leaves the condition's bonus null.
        LoyaltyBonus(
            LoyaltyBonusType.entries.firstOrNull { type -> type.name.equals(it.type, ignoreCase = true) } ?: LoyaltyBonusType.Unknown,
            it.amount,
        )
    },
)

/**
 * The fields are passed by position, so they must stay in the order of LoyaltyPartner's
 * constructor.
 */
fun LoyaltyPartnerDto.toLoyaltyPartner(): LoyaltyPartner =
    LoyaltyPartner(partnerId, isInternalPartner, commonTitle, partnerName, numberOfOffers)

/** An offer the user bought; dates that do not parse are left out. */
fun LoyaltyPurchasedOfferDto.toLoyaltyPurchasedOffer(): LoyaltyPurchasedOffer = LoyaltyPurchasedOffer(
    offerId = offerId,
    imageUrl = imageUrl,
    title = title,
    expirationDate = expirationDate?.parseDateTime(),
    purchaseDate = purchaseDate?.parseDateTime(),
    logoUrl = logoUrl,
    type = type.toLoyaltyBuyOfferType(),
    details = details,
    value = value,
)
