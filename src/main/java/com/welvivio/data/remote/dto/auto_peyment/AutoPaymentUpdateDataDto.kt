package com.welvivio.data.remote.dto.auto_peyment

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any subset of these can be sent.
 */
@JsonClass(generateAdapter = true)
data class AutoPaymentUpdateDataDto(
    val state: String? = null,
    val chargeType: ItemAutoPaymentChargeTypeDto? = null,
    val chargeDay: AutoPaymentRequestChargeDayDto? = null,
    val cardId: Int? = null
)
