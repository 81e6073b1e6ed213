package paymentparams

import com.welvivio.domain.models.payments.PaymentParams
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** The limits and fee a payment is checked against. */
class LoadPaymentParams(private val paymentsRepository: PaymentsRepository) {
    operator fun invoke(): Flow<PaymentParams> = paymentsRepository.loadPaymentParams()
}
