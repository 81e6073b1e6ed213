/*
 * Region value with an id, display text and optional administrative center, whose defaults allow
 * building it with no arguments.
 */
package com.welvivio.domain.models.energy_common

import app.address.AdministrativeCenter
import app.address.Identifiable
import java.io.Serializable

// isMissing() comes from the Identifiable interface
data class Region(
    override val id: Int = 0,
    val value: String = "",
    val administrativeCenter: AdministrativeCenter? = null
) : Identifiable<Int>, Serializable {

    /**
     * Prints only the display text, so the id and center never appear.
     */
    override fun toString(): String = value
}
