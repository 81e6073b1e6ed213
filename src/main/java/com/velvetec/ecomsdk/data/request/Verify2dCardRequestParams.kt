/*
 * Describes the card verification parameters as serializable data, where each property name
 * becomes the serialized key except saveCard, which is written as "ar".
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * accountId and saveCard default to null, so callers may leave them out when constructing.
 */
@Serializable
internal data class Verify2dCardRequestParams(
    val shopBillId: String,
    val verifyShopBillId: String?,
    val code: String,
    val md: String,
    val cardNumber: String,
    val expirationDate: String,
    val accountId: String? = null,
    val cvv2: String,
    val errorCode: String?,
    val token: String?,
    val preauthFlag: String?,
    @SerialName("ar")
    val saveCard: Int? = null
)
