/*
 * Fee record; id, applicationType, accountId, type and sum must be present, the four untyped list
 * fields default to null, and the other nullable fields have no default.
 */
package com.welvivio.data.remote.dto.fee

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeeDto(
    @JvmField val id: String,
    @JvmField val applicationType: String,
    @JvmField val accountId: Int,
    @JvmField val type: String,
    @JvmField val usageAmount: List<*>? = null,
    @JvmField val consumptions: List<*>? = null,
    @JvmField val tariff: List<*>? = null,
    @JvmField val corrections: List<*>? = null,
    @JvmField val sum: Double,
    @JvmField val balanceDifference: Double?,
    @JvmField val balance: Double?,
    @JvmField val date: String?,
    @JvmField val createdOn: String?
)
