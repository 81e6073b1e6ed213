/*
 * Implemented by LoyaltyRepositoryImpl: the three suspend calls return once their request is done,
 * and the two flows send their request only when collected.
 */
package com.welvivio.domain.repository

import com.welvivio.domain.models.contract.AccountSettings
import com.welvivio.domain.models.loyalty.BuyOfferResponse
import com.welvivio.domain.models.loyalty.LoyaltyPartnerDetails
import kotlinx.coroutines.flow.Flow

/**
 * The loyalty programme's account links and offer purchases.
 */
interface LoyaltyRepository {
    /**
     * Suspends until the account's settings arrive, then returns them.
     */
    suspend fun loadAccountSettings(accountId: Int): AccountSettings

    suspend fun connectAccount(accountNumber: String)

    suspend fun disconnectAccount(accountNumber: String)

    fun buyOffer(offerId: Int): Flow<BuyOfferResponse>

    /**
     * forceReload is passed to the request unchanged.
     */
    fun loadLoyaltyPartnerOffers(partnerId: Int, forceReload: Boolean): Flow<LoyaltyPartnerDetails>
}
