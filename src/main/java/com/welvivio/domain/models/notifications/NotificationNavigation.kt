/*
 * Pairs a navigation type with untyped parameters that are read by key.
 */
package com.welvivio.domain.models.notifications

import java.io.Serializable
import kotlin.math.roundToInt

data class NotificationNavigation (
    val type: NotificationNavigationType,
    val parameters: Map<String, Any>
) : Serializable {
    fun getAddressId() : Int {
        // A missing or non-Double addressId gives -1, while 42.0 rounds to 42.
        val adId = parameters["addressId"] as? Double
        return if (adId != null) adId.roundToInt() else -1
    }
}
