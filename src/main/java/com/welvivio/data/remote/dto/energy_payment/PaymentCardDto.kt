package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonClass

/**
 * imageUrl defaults to null when absent; paymentSystem and isActiveAutoPayment are required.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardDto(
    val id: Int,
    val cardMask: String?,
    val name: String?,
    val paymentSystem: String,
    val imageUrl: String? = null,
    val isActiveAutoPayment: Boolean,
)
