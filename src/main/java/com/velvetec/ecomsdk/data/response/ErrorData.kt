/*
 * Error code and message; each falls back to its default when absent.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(
    val code: Long = -1,
    val message: String = ""
)
