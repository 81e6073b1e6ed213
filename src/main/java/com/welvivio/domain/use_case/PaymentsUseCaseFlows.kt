package com.welvivio.domain.use_case

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.auto_payments.AccountAutoPaymentItem
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The calls the view models make on [PaymentsUseCase]. Like the other payment use cases, they reach
 * the auto-payment requests that only the repository implementation offers.
 */

/** The accounts an auto-payment can be set up for: the first page of 1000, from offset 0. */
operator fun PaymentsUseCase.invoke(): Flow<List<AccountAutoPaymentItem>> =
    (paymentsRepository as EnergyPaymentsRepositoryImpl).loadAutoPaymentAccounts(0).map { it.first }

/** Whether any account can get an auto-payment. */
fun PaymentsUseCase.loadAutoPaymentAccounts(): Flow<Boolean> = invoke().map { it.isNotEmpty() }

/** The limits and the charge dates an auto-payment is checked against. */
fun PaymentsUseCase.loadAutoPaymentParams(): Flow<AutoPaymentParams> =
    (paymentsRepository as EnergyPaymentsRepositoryImpl).loadAutoPaymentParams()
