/*
 * Wraps an optional ErrorData, which stays null when none is given.
 */
package com.velvetec.ecomsdk.data.response

data class ErrorResponse(
    val error: ErrorData? = null,
)
