package com.welvivio.domain.use_case.payments.recurrent

import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentSave
import kotlinx.coroutines.flow.Flow

/** Creates the auto-payment at the backend; the saved auto-payment, with any debt, comes back. */
operator fun RecurrentPaymentsFetcher.invoke(request: AutoPaymentRequest): Flow<AutoPaymentSave> =
    (paymentsRepository as EnergyPaymentsRepositoryImpl).saveAutoPayment(request)
