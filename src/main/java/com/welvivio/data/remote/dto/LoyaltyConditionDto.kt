/*
 * One loyalty condition decoded by Moshi, where icon is the only field that must be present.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyConditionDto(
    @JvmField val id: Int?,
    @JvmField val icon: String,
    @JvmField val usePlainIcon: Boolean? = null,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val bonus: LoyaltyBonusDto?
)
