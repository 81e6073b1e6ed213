package com.welvivio.yasnomobile.ui.account

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

private suspend fun AccountViewModel.reloadPayments(mapNeedUpdate: Map<Int, Int>) {
    paymentsUseCase(
        accounts = mapNeedUpdate.keys.toList()
    )
        .onStart {
        }
        .catch {
        }
        .collect { result ->
            if (result is LoadAutoPaymentFullInfoResult) {
                // Each index of the result list is looked up as a key in mapNeedUpdate; every
                // index must be present there, or !! throws.
                result.list.onEachIndexed { index, full ->
                    emitState(UpdateB2CAutomaticPayment(mapNeedUpdate[index]!!, full))
                }

            }
        }
}
