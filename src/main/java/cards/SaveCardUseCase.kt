package cards

import com.welvivio.domain.models.payments.PaymentCard
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** Saves the card a payment page tokenised; the saved card comes back. */
class SaveCardUseCase(private val paymentsRepository: PaymentsRepository) {
    /** The repository the card is saved through. */
    val repository: PaymentsRepository get() = paymentsRepository

    fun saveCard(cardMask: String, cardToken: String): Flow<PaymentCard> =
        paymentsRepository.saveCard(cardMask, cardToken)
}
