/*
 * Request envelope whose method and id have defaults, so callers supply only the wrapped params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthorizeCardBillsRequest(
    val method: String = "p303",
    val id: String = "1",
    val params: Params<AuthorizeCardBillsParams>,
)
