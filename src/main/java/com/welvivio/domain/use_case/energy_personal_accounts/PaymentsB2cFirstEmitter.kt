/*
 * An extension that forwards only the first AccountB2CPayments entry to the collector.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import com.welvivio.domain.models.payments.AccountB2CPayments
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<AccountB2CPayments?>.emitFirstPayment(
    payments: List<AccountB2CPayments>?
) {
    // A null or empty list emits null.
    this.emit(payments?.firstOrNull())
}
