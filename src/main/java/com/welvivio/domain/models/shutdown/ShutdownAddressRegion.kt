/*
 * Serializable region record with an id, a name and a cities flag.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class ShutdownAddressRegion(
    val id: Int,
    val name: String,
    val hasCities: Boolean
) : Serializable {

    /**
     * Returns only the name, not the generated data-class text with id and hasCities.
     */
    override fun toString(): String {
        return name
    }
}
