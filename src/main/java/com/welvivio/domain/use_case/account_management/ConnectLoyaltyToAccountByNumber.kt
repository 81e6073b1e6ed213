/*
 * Connects a loyalty account by its number through the repository and returns a value instead of
 * throwing: IdleState.instance on success, ErrorWithReason on failure.
 */
package com.welvivio.domain.use_case.account_management

import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.repository.LoyaltyRepository

class ConnectLoyaltyToAccountByNumber(
    private val loyaltyRepository: LoyaltyRepository
) {
    suspend operator fun invoke(accountNumber: String): Any {
        return try {
            loyaltyRepository.connectAccount(accountNumber)
            IdleState.instance
        } catch (ex: Throwable) {
            // Any Throwable that is not a ResourceException still lands here, with a null reason.
            ErrorWithReason(ex as? ResourceException)
        }
    }
}
