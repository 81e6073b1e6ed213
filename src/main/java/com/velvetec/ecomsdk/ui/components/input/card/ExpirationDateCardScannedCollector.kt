/*
 * Writes each scanned card's expiry into the shared expiration-date state as four digits: month 3
 * becomes "03", and only the year's last two digits are kept.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.runtime.MutableState

import io.card.payment.CreditCard

import kotlinx.coroutines.flow.FlowCollector

internal class ExpirationDateCardScannedCollector(
    private val expDate: MutableState<String>,
) : FlowCollector<CreditCard> {

    override suspend fun emit(value: CreditCard) {
        // Stored as raw MMYY digits, like typed input.
        expDate.value = value.expiryMonth.toString().padStart(2, '0') +
            (value.expiryYear % 100).toString().padStart(2, '0')
    }
}
