/*
 * A flow collector that turns each emitted user into updated entrepreneur legal data for a fixed
 * entity id, then forwards the result to the downstream collector.
 */
package com.welvivio.domain.use_case.energy_orders.business_input_data

import com.welvivio.domain.models.energy_order.business_details.LegalData
import kotlinx.coroutines.flow.FlowCollector
import com.welvivio.domain.models.user.UserInfo
import repository.OnboardingRepository

class UpdateEntrepreneurLegalDataCollector(
    private val downstream: FlowCollector<LegalData>,
    private val dependencies: UpdateEntrepreneurLegalData,
    private val entityId: Int
) : FlowCollector<UserInfo> {

    override suspend fun emit(value: UserInfo) {
        value.let {
            val taxNumber = it.idGovUaAuthId
            // A user without idGovUaAuthId aborts collection with a bare Exception. Otherwise that
            // id is sent as the tax number, and the repository's returned LegalData is emitted
            // once per user.
            if (taxNumber != null) {
                val repo: OnboardingRepository = dependencies.onboardingRepository
                val res = repo.updateEntrepreneurLegalDataForCurrentUser(entityId, taxNumber)
                downstream.emit(res)
            } else throw Exception()

        }
    }
}
