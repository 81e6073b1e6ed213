package payment

import app.payments.GooglePayToken
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse
import repositories.PaymentsRepository

/** Pays a bill with a Google Pay token; the payment flow calls the [repository] it holds. */
class PayWithGooglePay(val repository: PaymentsRepository) {
    /** Charges the bill [billNumber] with [token]; the answer says whether 3-D Secure must follow. */
    suspend fun payWithGooglePay(billNumber: String, token: GooglePayToken): PaymentWithGooglePayResponse =
        (repository as EnergyPaymentsRepositoryImpl).payWithGooglePay(billNumber, token)
}
