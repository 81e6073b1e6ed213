package repositories

import com.welvivio.domain.models.payments.EnergyPaymentsResult
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import com.welvivio.domain.models.payments.PaymentCard
import com.welvivio.domain.models.balance.BalanceHistoryItem
import com.welvivio.domain.models.payments.PaymentHistoryItem
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.PaymentParams
import kotlinx.coroutines.flow.Flow

/**
 * Energy payments: auto-payments, saved cards and the result of a payment.
 * EnergyPaymentsRepositoryImpl implements it.
 */
interface PaymentsRepository {
    suspend fun updateAutoPayment(autoPaymentId: Int, autoPaymentUpdateData: AutoPaymentUpdateData)

    suspend fun removeAutoPayment(autoPaymentId: Int)

    fun autoPaymentRetry(paymentId: String): Flow<String>

    fun updateCard(cardId: Int, cardValue: String): Flow<PaymentCard>

    suspend fun deleteCard(cardId: Int)

    /** Saves the card a payment page tokenised, given by its mask and token; the saved card comes back. */
    fun saveCard(cardMask: String, cardToken: String): Flow<PaymentCard>

    fun getPayeeIdForCardSaving(): Flow<String>

    fun loadPaymentCardsData(): Flow<PaymentCardsData>

    fun loadPaymentParams(): Flow<PaymentParams>

    fun pollEnergyPaymentResult(transactionId: String): Flow<EnergyPaymentsResult>

    /** One page of payments from offset; a null accountId gives the payments of every account. */
    fun loadPaymentHistory(accountId: Int?, offset: Int): Flow<Pair<List<PaymentHistoryItem>, Int>>

    /** One page of the account's balance history from the offset from. */
    fun loadBalanceHistory(accountId: Int, from: Int): Flow<Pair<List<BalanceHistoryItem>, Int>>
}
