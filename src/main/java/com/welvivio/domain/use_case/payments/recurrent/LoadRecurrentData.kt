/*
 * Loads auto payment list data by id and wraps it as RecurrentPaymentsListSuccess, or as
 * RecurrentPaymentsListError if anything throws.
 */
package com.welvivio.domain.use_case.payments.recurrent

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import repositories.PaymentsRepository
import kotlinx.coroutines.flow.first

class LoadRecurrentData(private val paymentsRepository: PaymentsRepository) {
    suspend fun loadRecurrentData(id: Int): RecurrentPaymentsListResult {
        return try {
            val result = (paymentsRepository as EnergyPaymentsRepositoryImpl)
                .loadAutoPaymentsData(id).first()
            // The pair's second element goes into the first constructor slot, and its first
            // element into the second.
            RecurrentPaymentsListSuccess(result.second, result.first)
        } catch (e: Throwable) {
            RecurrentPaymentsListError(e)
        }
    }
}
