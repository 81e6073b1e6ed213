package com.welvivio.yasnomobile.ui.main.loyalty

import com.welvivio.domain.models.loyalty.LoyaltyOffer

/** True for an offer that stands for several offers of its partner (it has no offerId). */
val LoyaltyOffer.isMultipleOffers: Boolean
    get() = isMultipleOffers()
