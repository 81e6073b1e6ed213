/*
 * Generic wrapper that nests any serializable payload under a data field.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class Params<T>(
    val data: T,
)
