/*
 * Locality validation result: IsEmpty, or None, which is the default that
 * resetLocalityValidationError restores.
 */
package com.welvivio.domain.models.energy_order.metering_point

import java.io.Serializable

sealed class MeteringPointLocalityValidationError: Serializable {
    object IsEmpty : MeteringPointLocalityValidationError()
    object None : MeteringPointLocalityValidationError()
}
