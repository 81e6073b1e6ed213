package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.domain.models.contract.AccountSettings
import com.welvivio.domain.models.contract.AccountsSettings
import com.welvivio.domain.models.loyalty.BuyOfferResponse
import com.welvivio.domain.models.loyalty.LoyaltyBonusBalance
import com.welvivio.domain.models.loyalty.LoyaltyDetail
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails
import com.welvivio.domain.models.loyalty.LoyaltyPartnerDetails
import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer
import com.welvivio.domain.models.loyalty.LoyaltyPrograms
import com.welvivio.domain.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Each method runs its request piece with this repository's API in asStateFlow and maps the body
 * through the collector that MappingFlow's selector names (1 to 9, one per method).
 */
@Suppress("UNCHECKED_CAST")
class LoyaltyRepositoryImpl(
    @JvmField val loyaltyApi: LoyaltyApi,
) : LoyaltyRepository {

    fun loadLoyaltyPrograms(): Flow<LoyaltyPrograms> = flow {
        asStateFlow { loadLoyaltyProgramsRequest(loyaltyApi) }.collect(LoadLoyaltyProgramsFlowCollector(this))
    }

    fun reloadBalanceLoyaltyPrograms(): Flow<LoyaltyBonusBalance> = flow {
        asStateFlow { reloadBalanceLoyaltyProgramsRequest(loyaltyApi) }.collect(ReloadBalanceLoyaltyProgramsFlowCollector(this))
    }

    fun loadLoyaltyAccounts(): Flow<AccountsSettings> = flow {
        asStateFlow { loadLoyaltyAccountsRequest(loyaltyApi) }.collect(LoadLoyaltyAccountsFlowCollector(this as FlowCollector<Any?>))
    }

    /**
     * Unlike connectAccount and disconnectAccount, the awaited result is returned as it is rather
     * than dropped, so the caller receives the value.
     */
    override suspend fun loadAccountSettings(accountId: Int): AccountSettings = flow<AccountSettings> {
        asStateFlow { loadAccountSettingsRequest(loyaltyApi, accountId) }.collect(LoyaltyAccountSettingsMapCollector(this as FlowCollector<Any?>))
    }.first()

    /** Waits for the request; callers get no response data. */
    override suspend fun connectAccount(accountNumber: String) {
        asStateFlow { connectAccountRequest(loyaltyApi, accountNumber) }.first()
    }

    /** As connectAccount, the request is awaited and its result dropped. */
    override suspend fun disconnectAccount(accountNumber: String) {
        asStateFlow { disconnectAccountRequest(loyaltyApi, accountNumber) }.first()
    }

    fun loadLoyaltyProgramDetails(): Flow<List<LoyaltyDetail>> = flow {
        asStateFlow { loadLoyaltyProgramDetailsRequest(loyaltyApi) }.collect(LoyaltyDetailsMapper(this))
    }

    // partnerId and forceReload are captured by the request when the flow is built.
    override fun loadLoyaltyPartnerOffers(partnerId: Int, forceReload: Boolean): Flow<LoyaltyPartnerDetails> = flow {
        asStateFlow { loadLoyaltyPartnerOffersRequest(loyaltyApi, partnerId, forceReload) }.collect(LoyaltyPartnerDetailsMapper(this))
    }

    fun loadLoyaltyOfferDetails(offerId: Int, forceReload: Boolean): Flow<LoyaltyOfferDetails> = flow {
        asStateFlow { loadLoyaltyOfferDetailsRequest(loyaltyApi, offerId, forceReload) }.collect(LoadLoyaltyOfferDetailsFlowCollector(this as FlowCollector<Any?>))
    }

    fun loadLoyaltyPartnerOffersOld(partnerId: Int, forceReload: Boolean): Flow<List<LoyaltyPartnerOffer>> = flow {
        asStateFlow { loadLoyaltyPartnerOffersOldRequest(loyaltyApi, partnerId, forceReload) }.collect(LoyaltyPartnerOffersMapper(this))
    }

    override fun buyOffer(offerId: Int): Flow<BuyOfferResponse> = flow {
        asStateFlow { buyOfferRequest(loyaltyApi, offerId) }.collect(LoyaltyBuyOfferMapCollector(this as FlowCollector<Any?>))
    }
}
