/*
 * Serializable city entry whose toString returns only its value, for display.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class ShutdownAddressCity(val id: Int, val value: String): Serializable {
    override fun toString(): String {
        return value
    }
}
