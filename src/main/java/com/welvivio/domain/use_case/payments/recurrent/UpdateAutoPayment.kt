/*
 * Sends an update for one auto payment and reports either success or RecurrentPaymentUpdateError,
 * catching any thrown error instead of propagating it.
 */
package com.welvivio.domain.use_case.payments.recurrent

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import repositories.PaymentsRepository

class UpdateAutoPayment(private val paymentsRepository: PaymentsRepository) {
    suspend fun updateAutoPayment(id: Int, data: AutoPaymentUpdateData): RecurrentPaymentUpdateResult {
        return try {
            (paymentsRepository as EnergyPaymentsRepositoryImpl).updateAutoPayment(id, data)
            // The success result carries the caller's own data, not anything read back from the
            // repository.
            RecurrentPaymentUpdateSuccess(data)
        } catch (e: Throwable) {
            RecurrentPaymentUpdateError(e)
        }
    }
}
