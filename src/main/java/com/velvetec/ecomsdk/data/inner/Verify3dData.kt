/*
 * Serializable holder pairing a URL and post data string with their Bill.
 */
package com.velvetec.ecomsdk.data.inner

import com.velvetec.ecomsdk.data.Bill
import kotlinx.serialization.Serializable

@Serializable
data class Verify3dData(
    val url: String,
    val postData: String,
    val bill: Bill,
)
