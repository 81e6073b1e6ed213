/*
 * Name validation result with two cases, IsEmpty and None, the latter being a metering point's
 * default.
 */
package com.welvivio.domain.models.energy_order.metering_point

import java.io.Serializable

sealed class MeteringPointNameValidationError: Serializable {
    object IsEmpty : MeteringPointNameValidationError()
    object None : MeteringPointNameValidationError()
}
