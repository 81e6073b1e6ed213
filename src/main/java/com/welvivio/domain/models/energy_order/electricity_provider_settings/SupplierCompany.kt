package com.welvivio.domain.models.energy_order.electricity_provider_settings

import java.io.Serializable

/**
 * An electricity supplier. Id 0 with a name marks a supplier the user typed in.
 */
data class SupplierCompany(
    @JvmField val id: Int,
    @JvmField val name: String,
) : Serializable {
    /** The drop-down lists suppliers by their name. */
    override fun toString() = name
}
