package helpers

import com.welvivio.data.remote.dto.LoyaltyPartnerOfferDto
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer
import com.welvivio.domain.utils.parseDateTime

/** One offer of a partner; an expiry date that does not parse is left out. */
fun LoyaltyPartnerOfferDto.toLoyaltyPartnerOffer(): LoyaltyPartnerOffer = LoyaltyPartnerOffer(
    offerId = offerId,
    imageUrl = imageUrl,
    logoUrl = logoUrl,
    title = title,
    info = info,
    offerInfo = offerInfo,
    expirationDate = expirationDate?.parseDateTime(),
)
