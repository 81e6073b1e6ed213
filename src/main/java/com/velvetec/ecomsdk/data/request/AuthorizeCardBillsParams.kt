/*
 * Serializable payload of card and bill fields, wrapped by Params inside
 * AuthorizeCardBillsRequest.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

/**
 * Only expirationDate may be null.
 */
@Serializable
internal data class AuthorizeCardBillsParams(
    val lang: String,
    val payeeId: String,
    val cardNumber: String,
    val expirationDate: String?,
    val cvv2: String,
    val attribute1: String,
    val contractNumber: String,
    val billNumber: String,
)
