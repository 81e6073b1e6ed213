/*
 * Tests two view models of the loyalty offer screens against a repository object defined in the
 * test. The first test builds the offer details view model from saved-state extras alone and
 * checks which screen type each set of extras selects. The second test loads a partner's offers,
 * then checks the request the repository received, the state the view model exposes and the copy
 * written into the saved state.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import com.welvivio.domain.models.contract.AccountSettings
import com.welvivio.domain.models.loyalty.BuyOfferResponse
import com.welvivio.domain.models.loyalty.LoyaltyOffer
import com.welvivio.domain.models.loyalty.LoyaltyPartner
import com.welvivio.domain.models.loyalty.LoyaltyPartnerDetails
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOfferInfo
import com.welvivio.domain.repository.LoyaltyRepository
import com.welvivio.domain.use_case.account_management.LoyaltyUseCase
import com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivityViewModel
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivityViewModel.ScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The loyalty programme's partner offers: which screen an offer opens, and the partner's
 * offers the partner screen loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerOffersViewModelTest {

    /**
     * Records each offers load as the partner id and forceReload joined by a space, e.g. "7 true".
     */
    private val requests = mutableListOf<String>()
    private val details = LoyaltyPartnerDetails(LoyaltyPartnerOfferInfo("Partner", "Title", "Body", "icon"), emptyList())

    /**
     * Only the offers load returns data. Loading account settings throws, so a test that reached
     * it would fail.
     */
    private val repository = object : LoyaltyRepository {
        override suspend fun loadAccountSettings(accountId: Int): AccountSettings = throw UnsupportedOperationException()
        override suspend fun connectAccount(accountNumber: String) {}
        override suspend fun disconnectAccount(accountNumber: String) {}
        override fun buyOffer(offerId: Int): Flow<BuyOfferResponse> = emptyFlow()
        override fun loadLoyaltyPartnerOffers(partnerId: Int, forceReload: Boolean): Flow<LoyaltyPartnerDetails> {
            requests += "$partnerId $forceReload"
            return flowOf(details)
        }
    }

    /**
     * Partner 7 with no offer id given. Copied with an offer id (3 below) it opens offer details;
     * as it stands it opens the partner's offers.
     */
    private val partnerOffer = LoyaltyOffer(partner = LoyaltyPartner(7, true, null, "Partner"))

    @Test
    fun anOfferOpensItsDetailsAndAPartnerEntryOpensThePartnersOffers() {
        // Builds a new view model for each case, so the screen type depends only on the extras
        // passed in.
        fun screenFor(vararg extras: Pair<String, Any>) =
            OfferDetailsActivityViewModel(SavedStateHandle(mapOf(*extras)), FeatureToggles(), LoyaltyFlowSource(repository, 2)).getScreenType()

        assertEquals(ScreenType.LoyaltyDetails, screenFor("details" to true))
        assertEquals(ScreenType.OfferDetails, screenFor("offer" to partnerOffer.copy(offerId = 3)))
        assertEquals(ScreenType.PartnerOffers, screenFor("offer" to partnerOffer))
    }

    @Test
    fun thePartnersOffersAreLoadedForItsIdAndKept() {
        val savedState = SavedStateHandle(mapOf("offer" to partnerOffer))
        val viewModel = PartnerOffersViewModel(savedState, LoyaltyUseCase(repository, 1))

        viewModel.loadPartnerOffers()
        // Idling the main looper runs the work the load queued there before the results are read.
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = PartnerOffersUiState.LoadedData(details.info, details.items)
        // Exactly one request is expected: partner 7, taken from the offer's partner in the saved
        // state, with forceReload true.
        assertEquals(listOf("7 true"), requests)
        assertEquals(loaded, viewModel.stateReadOnly.value)
        // The loaded data is also stored in the SavedStateHandle under PARTNER_OFFERS_LOADED_DATA,
        // and it equals the state shown.
        assertEquals(loaded, savedState.get<PartnerOffersUiState.LoadedData>(PARTNER_OFFERS_LOADED_DATA))
    }
}
