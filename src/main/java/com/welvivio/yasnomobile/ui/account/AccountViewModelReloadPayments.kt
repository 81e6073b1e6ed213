/*
 * Requests payments again for the accounts in the map's keys and hands each emission, together
 * with the whole map, to AccountDataCollector. An error ends the reload with no state change or
 * event.
 */
package com.welvivio.yasnomobile.ui.account

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun AccountViewModel.reloadPayments(mapNeedUpdate: Map<Int, Int>) {
    paymentsUseCase(
        accounts = mapNeedUpdate.keys.toList()
    )
        .onStart {
        }
        .catch {
        }
        .collect(AccountDataCollector(this, mapNeedUpdate, 0))
}
