/*
 * Bill responses held in a class that is itself an ArrayList, filled by copying elements at
 * construction.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class MassPayPayBillsResponse(
    val elements: Collection<MassPayBillResponse>
) : ArrayList<MassPayBillResponse>(elements)
