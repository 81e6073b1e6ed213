/*
 * Drops scanned cards whose expiry month or year is zero and forwards every other card unchanged
 * to the downstream collector.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import io.card.payment.CreditCard

import kotlinx.coroutines.flow.FlowCollector

internal class ExpirationDateValidCardFilter(
    private val downstream: FlowCollector<CreditCard>,
) : FlowCollector<CreditCard> {

    override suspend fun emit(value: CreditCard) {
        if (value.expiryYear == 0 || value.expiryMonth == 0) return
        downstream.emit(value)
    }
}
