package payment

import app.payments.PaymentWithSavedCardResponse
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.Invoice
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** Pays invoices with a saved card; the payment flow calls the [repository] it holds. */
class PayWithCard(val repository: PaymentsRepository) {
    /** Pays [invoices] with the saved card [cardId]; the bill of the payment comes back. */
    operator fun invoke(cardId: Int, invoices: Set<Invoice>): Flow<PaymentWithSavedCardResponse> =
        (repository as EnergyPaymentsRepositoryImpl).payWithCard(cardId, invoices)
}
