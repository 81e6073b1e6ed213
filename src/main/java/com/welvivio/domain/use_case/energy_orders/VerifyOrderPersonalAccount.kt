/*
 * Passes personal account verification for an energy order to the account repository and returns
 * its nullable string result.
 */
package com.welvivio.domain.use_case.energy_orders

import repositories.AccountRepository

class VerifyOrderPersonalAccount(
	private val accountRepository: AccountRepository
) {
	suspend operator fun invoke(energyOrderId: Int): String? {
		return accountRepository.verifyEnergyPersonalAccount(energyOrderId)
	}
}
