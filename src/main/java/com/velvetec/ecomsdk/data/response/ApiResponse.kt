/*
 * Serializable envelope for one result; id, result and error have defaults, so each may be absent.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val id: String = "",
    val result: T? = null,
    val error: ErrorData? = null
)
