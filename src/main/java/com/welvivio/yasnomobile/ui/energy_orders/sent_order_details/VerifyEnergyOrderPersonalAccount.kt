/*
 * Runs the personal-account check in the view model scope and opens the personal account only when
 * the check returns OrderCancelled.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_orders.OrderCancelled
import kotlinx.coroutines.launch

internal fun SentEnergyOrderDetailsViewModel.verifyEnergyOrderPersonalAccount(
    accountId: Int
) {
    viewModelScope.launch {
        runCatching {
            val verifyResult = verifyPersonalAccountUseCase(accountId)
            // Any other result sends no event, and neither does any error caught by runCatching.
            when (verifyResult) {
                OrderCancelled -> {
                    sendSingleEvent(
                        SentEnergyOrderDetailsEvents.OpenEnergyPersonalAccount(
                            orderId = accountId
                        )
                    )
                }
            }
        }
    }
}
