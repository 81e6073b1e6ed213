/*
 * Serializable request for the payBillsSdk method, carrying mass-pay bill params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayPayBillsRequest(
    val method: String = "payBillsSdk",
    val id: String = "1",
    val params: Params<MassPayPayBillsParams>,
)
