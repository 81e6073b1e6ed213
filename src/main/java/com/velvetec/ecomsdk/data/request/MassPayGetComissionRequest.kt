/*
 * Request body that defaults method to "getBillsCommission" and id to "1", so callers supply only
 * params.
 */
package com.velvetec.ecomsdk.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayGetComissionRequest(
    val method: String = "getBillsCommission",
    val id: String = "1",
    val params: Params<MassPayGetComissionParams>,
)
