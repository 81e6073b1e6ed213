package com.welvivio.domain.models.energy_order.electricity_provider_settings

import app.address.Identifiable
import java.io.Serializable

// isMissing() is inherited from Identifiable's default implementation
data class DistributionSystemOperator(
    override val id: Int = 0,
    val value: String = ""
): Serializable, Identifiable<Int> {
    /**
     * Only value is returned, so string templates never show the id.
     */
    override fun toString() = value
}
