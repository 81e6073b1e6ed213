/*
 * Reads the partner from the LoyaltyOffer saved under "offer", loads its offers through
 * LoyaltyFlowSource and publishes them as PartnerOffersOldUiState. loadPartnerOffers writes the
 * result to the SavedStateHandle first, then builds the emitted state by reading that value back.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyPartner
import com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch

const val PARTNER_OLD_OFFERS_LOADED_DATA = "partner_offers"

class PartnerOffersOldViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: LoyaltyFlowSource
) : BaseViewModel<PartnerOffersOldUiState, Any>(
    PartnerOffersOldUiState.Idle
) {

    /**
     * Public, so callers can read the partner directly; returns null when no offer is saved.
     */
    fun getSavedPartner() : LoyaltyPartner? {
        return savedStateHandle.get<LoyaltyOffer>("offer")?.partner
    }

    fun loadPartnerOffers() {
        viewModelScope.launch {
            emitState(PartnerOffersOldUiState.Loading)
            val id = getSavedPartner()?.partnerId ?: throw IllegalArgumentException("Missing partner id")
            val isInternal = getSavedPartner()?.isInternalPartner ?: throw IllegalArgumentException("Missing partner internal status")

            val res = useCase.load(id, isInternal)
            savedStateHandle[PARTNER_OLD_OFFERS_LOADED_DATA] = res
            // If the stored value reads back as null, the state gets an empty list.
            val data = PartnerOffersOldUiState.LoadedData(savedStateHandle[PARTNER_OLD_OFFERS_LOADED_DATA] ?: emptyList())
            emitState(data)
        }
    }
}
