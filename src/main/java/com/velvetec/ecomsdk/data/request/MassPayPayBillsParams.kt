/*
 * Serializable bill-payment parameters carrying the bills list plus token, cvv2, gPayToken and
 * credentials strings.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayPayBillsParams(
    val bills: List<Bill>,
    val token: String,
    val cvv2: String,
    val gPayToken: String,
    val credentials: String,
)
