/*
 * Serializable bill id paired with its amount, which is held as a String.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class Bill(
    val id: String,
    val billAmount: String
)
