package com.welvivio.domain.models.energy_common

import app.address.Identifiable
import java.io.Serializable

// isMissing() comes from the Identifiable interface
data class Locality(
    override val id: String,
    val value: String
) : Identifiable<String>, Serializable {

    /**
     * Only value is printed, so localities with different ids can show the same text.
     */
    override fun toString() = value
}
