/*
 * Serializable region with auth type and forgot-password URL; toString returns only the name.
 */
package com.welvivio.domain.models.contract

import java.io.Serializable

data class ConnectRegion(
    val id: Int,
    val name: String,
    val authType: ConnectAuthType,
    val forgotPasswordUrl: String
): Serializable {
    override fun toString(): String {
        return name
    }
}
