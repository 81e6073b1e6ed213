/*
 * Wraps AuthorizeCardParams in an envelope whose method defaults to "p303" and whose id defaults
 * to a new random UUID per instance.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
internal data class AuthorizeCardRequest(
    val method: String = "p303",
    val id: String = UUID.randomUUID().toString(),
    val params: Params<AuthorizeCardParams>,
)
