/*
 * Serializable envelope whose result is a nullable list; id, result and error have defaults, so
 * each may be absent.
 */
package com.velvetec.ecomsdk.data.response

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class ApiMassPayPayResponse<T>(
    val id: String = "",
    val result: ArrayList<T>? = null,
    val error: ErrorData? = null
)
