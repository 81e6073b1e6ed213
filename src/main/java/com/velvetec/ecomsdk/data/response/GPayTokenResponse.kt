/*
 * Internal serializable wrapper holding one required PaymentMethodData value.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal class GPayTokenResponse(
    val paymentMethodData: PaymentMethodData
)
