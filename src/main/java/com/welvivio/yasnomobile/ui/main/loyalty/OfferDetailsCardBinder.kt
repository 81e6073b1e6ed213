package com.welvivio.yasnomobile.ui.main.loyalty

import android.content.Context
import app.binding.ItemLoyaltyOfferDetailsBinding
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails

/** Fills the offer card at the top of the details screen (LoyaltyUtilsKt.bindForOfferDetails). */
fun ItemLoyaltyOfferDetailsBinding.bindForOfferDetails(context: Context, offer: LoyaltyOfferDetails) {
    LoyaltyUtilsKt.bindForOfferDetails(this, context, offer)
}
