/*
 * Buys a loyalty offer by id and maps the outcome to a LoyaltyResult. Anything thrown inside the
 * call is returned as NotEnoughBonuses or Failure rather than rethrown.
 */
package com.welvivio.domain.use_case.loyalty

import com.welvivio.domain.exceptions.ResourceException
import kotlinx.coroutines.flow.first
import com.welvivio.domain.repository.LoyaltyRepository

class BuyOffer constructor(
    private val loyaltyRepository: LoyaltyRepository,
) {
    suspend operator fun invoke(
        offerId: Int
    ): LoyaltyResult {
        return try {
            // Only the first emitted value is used. An empty flow makes first() throw
            // NoSuchElementException, which ends as Failure.
            val result = loyaltyRepository.buyOffer(offerId).first()
            return Success(result)
        } catch (e: Throwable) {
            when (e) {
                is ResourceException.NotEnoughBonusesException -> {
                    NotEnoughBonuses(e.bonusBalance)
                }
                else -> {
                    Failure(e)
                }
            }
        }
    }
}
