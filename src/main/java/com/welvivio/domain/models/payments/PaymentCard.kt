/*
 * Describes one saved payment card as a serializable value.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable

data class PaymentCard(
    val id: Int,
    val cardMask: String?,
    val name: String?,
    val imageUrl: String?,
    val paymentSystem: PaymentSystem,
    val isSelected: Boolean = false,
    val isActiveAutoPayment: Boolean
) : Serializable {
    /**
     * The last four characters of the mask, or the whole mask if it is shorter; null when cardMask
     * is null.
     */
    val cardMaskLastNumbers get() = cardMask?.takeLast(4)
}
