/*
 * Submits an energy order after checking that its documents are signed, and returns an
 * OrderErrorState describing the outcome.
 */
package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.models.energy_order.BusinessEntityType
import kotlinx.coroutines.flow.first
import repositories.DocumentsRepository
import repository.OnboardingRepository

class SendEnergyOrder(
	private val onboardingRepository: OnboardingRepository,
	private val documentsRepository: DocumentsRepository
) {

	suspend operator fun invoke(energyOrderId: Int): OrderErrorState {
		val documents = documentsRepository.getDocumentsInfo(energyOrderId).first()
		val unSignedDocumentsIds = documents.filterNot { it.isSigned }
			.map { it.id }

		val energyOrder = onboardingRepository.getEnergyOrderById(energyOrderId).first()
		val isEntrepreneurFlow =
			energyOrder.businessEntityType == BusinessEntityType.Entrepreneur

		// Entrepreneur orders skip the signature check; for any other order, an unsigned document
		// stops the send and the unsigned ids are returned.
		if (unSignedDocumentsIds.isNotEmpty() && !isEntrepreneurFlow) {
			return MissingDocumentsError(unSignedDocumentsIds)
		}

		return try {
			onboardingRepository.sendEnergyOrder(energyOrderId)

			// OrderUnavailable is returned when sending succeeds; any thrown failure becomes
			// OrderFailure.
			OrderUnavailable.INSTANCE
		} catch (t: Throwable) {
			OrderFailure(t)
		}
	}
}
