package com.welvivio.domain.use_case.energy_orders.business_input_data

import app.common.data.StateHolder
import kotlinx.coroutines.flow.FlowCollector
import user.UserInfo
import repository.OnboardingRepository

class UpdateEntrepreneurLegalDataCollector(
    private val downstream: FlowCollector<Any?>,
    private val dependencies: StateHolder,
    private val entityId: Int
) : FlowCollector<UserInfo> {

    /**
     * Forwards the update result downstream, and throws when the tax number is null.
     */
    override suspend fun emit(value: UserInfo) {
        value.let {
            val taxNumber = it.taxNumber
            if (taxNumber != null) {
                // secondary must be an OnboardingRepository, or this cast throws
                // ClassCastException.
                val repo: OnboardingRepository = dependencies.secondary as OnboardingRepository
                val res = repo.updateEntrepreneurLegalData(entityId, taxNumber)
                downstream.emit(res)
            } else throw Exception()

        }
    }
}
