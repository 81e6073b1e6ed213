package cards

import repositories.PaymentsRepository

/** Deletes a saved payment card at the backend. */
class DeleteCardUseCase(private val paymentsRepository: PaymentsRepository) {
    suspend fun deleteCard(cardId: Int) = paymentsRepository.deleteCard(cardId)
}
