package cards

import app.payments.PayeeId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repositories.PaymentsRepository

/** The payee id under which a new card is saved. */
class LoadPayeeIdUseCase(private val paymentsRepository: PaymentsRepository) {
    fun getPayeeIdForCardSaving(): Flow<PayeeId> =
        paymentsRepository.getPayeeIdForCardSaving().map { PayeeId(it) }
}
