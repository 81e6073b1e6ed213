/*
 * Serializable record whose id defaults to null, so only name must be supplied.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class ShutdownDso(
    val id: Int? = null,
    val name: String
) : Serializable
