package com.welvivio.yasnomobile.ui.account

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

private suspend fun AccountViewModel.reloadStatistic(mapNeedUpdate: Map<Int, Int>) {
    reloadStatisticData()
        .onStart {
        }
        .catch {
        }
        .collect { result ->
            if (result is LoadAutoPaymentStatisticResult) {
                // Same index lookup as for payments: each list index must be a key in
                // mapNeedUpdate, otherwise !! throws.
                result.list.onEachIndexed { index, full ->
                    emitState(UpdateB2CAutomaticPayment(mapNeedUpdate[index]!!, full))
                }

            }
        }
}
