/*
 * Screen states for the partner offers list, Serializable so a state can be stored in a
 * SavedStateHandle.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners

import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOfferInfo
import java.io.Serializable

sealed class PartnerOffersUiState : Serializable {
    object Idle : PartnerOffersUiState()
    object Loading : PartnerOffersUiState()
    /**
     * info defaults to null, so a state can carry offers alone.
     */
    data class LoadedData(val info: LoyaltyPartnerOfferInfo? = null,  val offers: List<LoyaltyPartnerOffer>) : PartnerOffersUiState()
}
