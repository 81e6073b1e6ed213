/*
 * States of the older partner offers screen, Serializable for saved-state storage; LoadedData
 * carries only the offer list, with no partner info.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old

import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer
import java.io.Serializable

sealed class PartnerOffersOldUiState : Serializable {
    object Idle : PartnerOffersOldUiState()
    object Loading : PartnerOffersOldUiState()
    data class LoadedData(val offers: List<LoyaltyPartnerOffer>) : PartnerOffersOldUiState()
}
