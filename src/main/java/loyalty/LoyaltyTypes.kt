package loyalty

import com.welvivio.domain.models.loyalty.LoyaltyOfferType

/** What a bought offer gives, by the name the server sends (case ignored); unknown gives Code. */
fun String?.toLoyaltyBuyOfferType(): LoyaltyOfferType =
    LoyaltyOfferType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: LoyaltyOfferType.Code
