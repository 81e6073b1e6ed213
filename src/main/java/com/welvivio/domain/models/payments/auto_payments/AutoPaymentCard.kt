/*
 * Describes a card used for auto payment, with a helper that exposes only the tail of its mask.
 */
package com.welvivio.domain.models.payments.auto_payments

import com.welvivio.domain.models.payments.PaymentSystem

data class AutoPaymentCard(
    val id: Int,
    val cardMask: String?,
    val paymentSystem: PaymentSystem,
    val name: String?,
    val imageUrl: String?,
    val isActiveAutoPayment: Boolean,
): java.io.Serializable {

    fun getCardMaskLastNumbers(): String? {
        // takeLast returns the whole mask when it has fewer than four characters, so "12" stays
        // "12", "**** 1234" gives "1234", and a null mask stays null.
        return cardMask?.takeLast(4)
    }

    /** The same last four characters, read as a property. */
    val cardMaskLastNumbers: String?
        @JvmName("cardMaskLastNumbersValue") get() = getCardMaskLastNumbers()
}
