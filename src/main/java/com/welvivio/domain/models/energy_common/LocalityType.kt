package com.welvivio.domain.models.energy_common

import app.address.Identifiable
import java.io.Serializable

// isMissing() comes from the Identifiable interface
data class LocalityType(
    override val id: Int,
    val value: String
) : Identifiable<Int>, Serializable {

    /**
     * Only value is printed; equality still compares both id and value.
     */
    override fun toString() = value
}
