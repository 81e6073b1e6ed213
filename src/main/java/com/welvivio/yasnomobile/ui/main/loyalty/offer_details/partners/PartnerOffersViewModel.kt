/*
 * Loads the offers of the partner inside the LoyaltyOffer saved under "offer" and publishes them
 * as PartnerOffersUiState. loadPartnerOffers emits Loading, reads the partner id and internal
 * flag, and takes the use case flow's first value. It then emits LoadedData and also stores it in
 * the SavedStateHandle.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyPartner
import com.welvivio.domain.use_case.account_management.LoyaltyUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

const val PARTNER_OFFERS_LOADED_DATA = "partner_loaded_data"

class PartnerOffersViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: LoyaltyUseCase
) : BaseViewModel<PartnerOffersUiState, Any>(
    PartnerOffersUiState.Idle
) {

    /** The partner whose offers are shown, as the state collector titles the list with it. */
    val partner: LoyaltyPartner? get() = getSavedPartner()

    private fun getSavedPartner() : LoyaltyPartner? {
        return savedStateHandle.get<LoyaltyOffer>("offer")?.partner
    }

    fun loadPartnerOffers() {
        viewModelScope.launch {
            emitState(PartnerOffersUiState.Loading)
            // A missing offer or partner throws inside the launched coroutine, after Loading has
            // already been emitted.
            val id = getSavedPartner()?.partnerId ?: throw IllegalArgumentException("Missing partner id")
            val isInternal = getSavedPartner()?.isInternalPartner ?: throw IllegalArgumentException("Missing partner internal status")

            // first() suspends until the flow emits once and ignores any later values.
            val res = useCase.loadLoyaltyPartnerOffers(id, isInternal).first()
            val data = PartnerOffersUiState.LoadedData(res.info, res.items)
            emitState(data)
            savedStateHandle[PARTNER_OFFERS_LOADED_DATA] = data
        }
    }

}
