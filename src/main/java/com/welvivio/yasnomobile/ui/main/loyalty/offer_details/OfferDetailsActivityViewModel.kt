package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel

/**
 * The offer-details activity's view model: it picks the first screen from the intent extras
 * ("details", "offer") and keeps the bonus balance under "account_bonus" for the purchase screens.
 */
class OfferDetailsActivityViewModel(
    val savedStateHandle: SavedStateHandle,
    private val featureToggles: FeatureToggles,
    val repositoryProvider: LoyaltyFlowSource,
) : BaseViewModel<OfferDetailsActivityUiState, Any>(OfferDetailsActivityUiState.Idle) {

    enum class ScreenType { OfferDetails, PartnerOffersOld, PartnerOffers, LoyaltyDetails }

    /**
     * "details" opens the programme details; an offer that stands for several offers (no offerId)
     * opens its partner's offers, on the new screen while LoyaltyMadeInUa is on; any other offer
     * opens its details.
     */
    fun getScreenType(): ScreenType {
        if (savedStateHandle.get<Boolean>("details") == true) return ScreenType.LoyaltyDetails
        val offer = savedStateHandle.get<LoyaltyOffer>("offer")
        return when {
            offer == null || !offer.isMultipleOffers() -> ScreenType.OfferDetails
            featureToggles.isEnabled(Feature.LoyaltyMadeInUa) -> ScreenType.PartnerOffers
            else -> ScreenType.PartnerOffersOld
        }
    }

    /** After a purchase the balance is read again. */
    fun reload() = updateBalance()

    /** The not-enough-bonuses dialog was confirmed: the balance is read again. */
    fun onDialogConfirmed() = updateBalance()
}
