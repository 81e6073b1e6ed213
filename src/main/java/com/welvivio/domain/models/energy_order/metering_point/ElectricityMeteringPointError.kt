/*
 * Sealed, serializable point-level errors, whose one case marks an EIC duplicated in a sent order.
 */
package com.welvivio.domain.models.energy_order.metering_point

import java.io.Serializable

sealed class ElectricityMeteringPointError: Serializable {
    object DuplicateEicInSentOrder: ElectricityMeteringPointError()
}
