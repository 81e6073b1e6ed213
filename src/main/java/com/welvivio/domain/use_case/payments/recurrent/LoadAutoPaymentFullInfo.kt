/*
 * Loads full details of one auto payment by id, turning any thrown error into
 * RecurrentPaymentsError rather than letting it propagate.
 */
package com.welvivio.domain.use_case.payments.recurrent

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import repositories.PaymentsRepository
import kotlinx.coroutines.flow.first

class LoadAutoPaymentFullInfo(private val paymentsRepository: PaymentsRepository) {
    suspend fun loadFullInfo(id: Int): RecurrentPaymentsResult {
        return try {
            // Only the flow's first emission is used; an empty flow or a repository of another
            // type throws here and is caught below.
            val result = (paymentsRepository as EnergyPaymentsRepositoryImpl)
                .loadAutoPaymentFullInfoResult(id).first()
            AutoPaymentLoaded(result)
        } catch (e: Throwable) {
            RecurrentPaymentsError(e)
        }
    }
}
