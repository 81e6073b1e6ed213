package com.welvivio.yasnomobile.ui.main.loyalty.purchased

import com.welvivio.domain.models.loyalty.LoyaltyPurchasedOffer

/**
 * The purchased-offers adapter with its two row actions named: [onDetailsClick] for the info icon,
 * [onValueClick] for the row's button.
 */
fun LoyaltyPurchasedAdapter(
    onDetailsClick: (LoyaltyPurchasedOffer) -> Unit,
    onValueClick: (LoyaltyPurchasedOffer) -> Unit,
): LoyaltyPurchasedAdapter =
    LoyaltyPurchasedAdapter(onValueClick as Function1<*, *>, onDetailsClick as Function1<*, *>)
