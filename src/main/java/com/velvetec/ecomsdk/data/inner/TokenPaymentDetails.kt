/*
 * Groups sender card, receiver card number, amount and token; unlike its neighbours it is not
 * serializable.
 */
package com.velvetec.ecomsdk.data.inner

import com.velvetec.ecomsdk.data.VelvetecCard

data class TokenPaymentDetails(
    val senderCard: VelvetecCard,
    val receiverCardNumber: String,
    val amount: Double,
    val token: String,
)
