package loyalty

import com.welvivio.data.remote.dto.LoyaltyConditionDto
import com.welvivio.domain.models.loyalty.LoyaltyCondition
import com.welvivio.domain.models.loyalty.LoyaltyOfferType
import mappers.toLoyaltyCondition as conditionOf

/** The loyalty mappers the offer details collector calls. */
object LoyaltyMappers {

    /** A condition as the server sends it; see mappers.toLoyaltyCondition. */
    @JvmStatic
    fun toLoyaltyCondition(dto: Any?): LoyaltyCondition = (dto as LoyaltyConditionDto).conditionOf()

    @JvmStatic
    fun toLoyaltyOfferType(value: String?): LoyaltyOfferType = value.toLoyaltyBuyOfferType()
}
