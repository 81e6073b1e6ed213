/*
 * Switches an energy order between the entrepreneur and legal-entity business types through the
 * onboarding repository, reading the stored order first so that choosing the type it already has
 * causes no write.
 */
package com.welvivio.domain.use_case.energy_orders.business_details

import com.welvivio.domain.models.energy_order.BusinessEntityType
import kotlinx.coroutines.flow.first
import repository.OnboardingRepository

class ChooseBusinessTypeForOrder(private val repository: OnboardingRepository) {

    suspend fun setBusinessType(orderId: Int, type: BusinessEntityType) {
        val order = repository.getEnergyOrderById(orderId).first()
        if (type == order.businessEntityType) return else Unit
        // Only Entrepreneur and LegalEntity map to a repository call. Any other type throws
        // IllegalArgumentException, but only when it differs from the stored type.
        if (type == BusinessEntityType.Entrepreneur) repository.chooseEntrepreneurForOrder(orderId)
        else if (type == BusinessEntityType.LegalEntity) repository.chooseLegalEntityForOrder(orderId)
        else throw IllegalArgumentException("Incorrect BusinessEntityType")
    }
}
