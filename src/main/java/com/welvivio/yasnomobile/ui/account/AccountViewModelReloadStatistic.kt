/*
 * Reloads the statistics without any account argument, so the map only reaches
 * AccountDataCollector. Errors are dropped without a state change or event.
 */
package com.welvivio.yasnomobile.ui.account

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun AccountViewModel.reloadStatistic(mapNeedUpdate: Map<Int, Int>) {
    reloadStatisticData()
        .onStart {
        }
        .catch {
        }
        .collect(AccountDataCollector(this, mapNeedUpdate, 1))
}
