/*
 * Sends the free-link dialog with the offer link and the display name from the first user value.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails
import kotlinx.coroutines.flow.first

internal suspend fun OfferDetailsViewModel.startFreeLink(offerDetails: LoyaltyOfferDetails) {
    val userInfo = getUserInfo.observeUser().first()
    // A null user or name shows "-".
    val phone = userInfo?.displayName ?: "-"
    sendSingleEvent(ShowFreeLinkDialog(offerDetails.link, phone))
}
