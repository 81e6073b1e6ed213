/*
 * Disconnects a loyalty account by its number through the repository and returns a value rather
 * than throwing: EmptyResource.instance on success, ResourceError on failure.
 */
package com.welvivio.domain.use_case.account_management

import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.repository.LoyaltyRepository

class DisconnectLoyaltyFromAccountByNumber(
    private val loyaltyRepository: LoyaltyRepository
) {

    suspend operator fun invoke(accountNumber: String): Any {
        return try {
            loyaltyRepository.disconnectAccount(accountNumber)
            EmptyResource.instance
        } catch (ex: Throwable) {
            // Throwables other than ResourceException are caught too and give a ResourceError with
            // a null reason.
            ResourceError(ex as? ResourceException)
        }
    }
}
