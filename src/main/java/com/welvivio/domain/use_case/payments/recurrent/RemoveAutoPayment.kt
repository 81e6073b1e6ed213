/*
 * Deletes an auto payment by id and reports the outcome as a status result; any throw, including a
 * failed cast, becomes RecurrentPaymentStatusError.
 */
package com.welvivio.domain.use_case.payments.recurrent

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import repositories.PaymentsRepository

class RemoveAutoPayment(private val paymentsRepository: PaymentsRepository) {
    suspend fun removeAutoPayment(id: Int): RecurrentPaymentStatusResult {
        return try {
            (paymentsRepository as EnergyPaymentsRepositoryImpl).removeAutoPayment(id)
            // This shared success instance is returned only when the removal call finishes without
            // throwing.
            RecurrentPaymentStatusSuccess.instance
        } catch (e: Throwable) {
            RecurrentPaymentStatusError(e)
        }
    }
}
