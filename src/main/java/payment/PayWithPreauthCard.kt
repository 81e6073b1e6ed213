package payment

import app.payments.PaymentWithSavedCardResponse
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.Invoice
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** Pays invoices with the pre-authorised card; the payment flow calls the [repository] it holds. */
class PayWithPreauthCard(val repository: PaymentsRepository) {
    /** Pays [invoices] with the card the pre-authorisation gave, by its mask and token. */
    operator fun invoke(invoices: Set<Invoice>, cardMask: String?, cardToken: String?): Flow<PaymentWithSavedCardResponse> =
        (repository as EnergyPaymentsRepositoryImpl).createPayWithPreauthCard(invoices, cardMask.orEmpty(), cardToken.orEmpty())
}
