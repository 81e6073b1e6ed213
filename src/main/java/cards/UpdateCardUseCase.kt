package cards

import com.welvivio.domain.models.payments.PaymentCard
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** Renames a saved payment card; the updated card comes back. */
class UpdateCardUseCase(private val paymentsRepository: PaymentsRepository) {
    fun updateCard(cardId: Int, cardName: String): Flow<PaymentCard> =
        paymentsRepository.updateCard(cardId, cardName)
}
