/*
 * Update payload whose four fields are all nullable and default to null, so a caller can set only
 * some of them.
 */
package com.welvivio.data.remote.dto.auto_peyment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaymentUpdateDataDto(
    @JvmField val state: String? = null,
    @JvmField val chargeType: ItemAutoPaymentChargeTypeDto? = null,
    @JvmField val chargeDay: AutoPaymentRequestChargeDayDto? = null,
    @JvmField val cardId: Int? = null
)
