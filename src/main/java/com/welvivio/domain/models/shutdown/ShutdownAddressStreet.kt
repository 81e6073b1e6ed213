/*
 * Serializable street record with an id and a display value.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class ShutdownAddressStreet(
    val id: Int,
    val value: String
) : Serializable {

    /**
     * Returns only value, without the id that data-class text would include.
     */
    override fun toString(): String {
        return value
    }
}
