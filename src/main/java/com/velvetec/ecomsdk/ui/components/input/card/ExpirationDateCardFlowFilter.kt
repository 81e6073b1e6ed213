/*
 * Wraps a scanned-card flow so that collectors receive only cards whose expiry month and year are
 * both non-zero.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import io.card.payment.CreditCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpirationDateCardFlowFilter(
    private val source: Flow<CreditCard>,
) : Flow<CreditCard> {

    override suspend fun collect(collector: FlowCollector<CreditCard>) {
        source.collect(ExpirationDateValidCardFilter(collector))
    }
}
