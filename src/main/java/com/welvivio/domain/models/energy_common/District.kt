package com.welvivio.domain.models.energy_common

import app.address.Identifiable
import java.io.Serializable

// isMissing() comes from the Identifiable interface
data class District(
    override val id: Int,
    val value: String
) : Identifiable<Int>, Serializable {

    /**
     * Only value is printed, so districts with different ids can show the same text.
     */
    override fun toString() = value
}
