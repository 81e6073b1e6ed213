/*
 * Describes one saved payment card; @JvmField exposes each property as a public Java field, and
 * imageUrl becomes null when absent from the JSON.
 */
package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardDto(
    @JvmField val id: Int,
    @JvmField val cardMask: String?,
    @JvmField val name: String?,
    @JvmField val paymentSystem: String,
    @JvmField val imageUrl: String? = null,
    @JvmField val isActiveAutoPayment: Boolean,
)
