/*
 * Serializable bill with its md value and an optional error code; preauthFlag defaults to null.
 */
package com.velvetec.ecomsdk.data.inner

import com.velvetec.ecomsdk.data.Bill
import kotlinx.serialization.Serializable

@Serializable
data class Verify2dData(
    val bill: Bill,
    val md: String,
    val errorCode: String?,
    val preauthFlag: String? = null,
)
