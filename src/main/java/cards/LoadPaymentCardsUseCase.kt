package cards

import com.welvivio.domain.models.payments.PaymentCardsData
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** The saved payment cards and the card chosen as current. */
class LoadPaymentCardsUseCase(private val paymentsRepository: PaymentsRepository) {
    operator fun invoke(): Flow<PaymentCardsData> = paymentsRepository.loadPaymentCardsData()
}
