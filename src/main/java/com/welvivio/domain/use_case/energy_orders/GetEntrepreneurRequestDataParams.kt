/*
 * Builds request parameters for an entrepreneur by appending the id to a rebased base URL and
 * pairing it with authentication headers from the provider.
 */
package com.welvivio.domain.use_case.energy_orders

import entity.EntrepreneurRequestParams
import repositories.AuthHeadersProvider

class GetEntrepreneurRequestDataParams(
	private val idGovRepository: AuthHeadersProvider
) {
	suspend operator fun invoke(entrepreneurId: Int): EntrepreneurRequestParams {
		val id = com.welvivio.yasnomobile.BackendUrls.rebase(CONSTANT_URL) + entrepreneurId
		val headers = idGovRepository.getAuthenticationHeaders()
		return EntrepreneurRequestParams(id, headers)
	}

	private companion object {
		const val CONSTANT_URL = "https://app.provider.example/api/user-service/auth/idgovua/"
	}
}
