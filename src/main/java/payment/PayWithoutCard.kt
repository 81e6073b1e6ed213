package payment

import app.payments.PaymentWithoutCardData
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.Invoice
import kotlinx.coroutines.flow.Flow
import repositories.PaymentsRepository

/** Creates the payment of invoices with a new card; the payment flow calls the [repository] it holds. */
class PayWithoutCard(val repository: PaymentsRepository) {
    /** Creates the bill of [invoices], to be paid in the card payment module. */
    operator fun invoke(invoices: Set<Invoice>): Flow<PaymentWithoutCardData> =
        (repository as EnergyPaymentsRepositoryImpl).createPayWithNewCard(invoices)
}
