/*
 * Serializable wrapper around one TokenizationData; being a plain class, not a data class, its
 * instances compare by reference.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal class PaymentMethodData(
    val tokenizationData: TokenizationData,
)
