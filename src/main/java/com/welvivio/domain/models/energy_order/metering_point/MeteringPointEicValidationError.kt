/*
 * Sealed result of EIC validation, with None as the default on a metering point; only the
 * sent-orders duplicate carries data, the conflicting order's id.
 */
package com.welvivio.domain.models.energy_order.metering_point

import java.io.Serializable

sealed class MeteringPointEicValidationError: Serializable {
    object IsEmpty : MeteringPointEicValidationError()
    object IncorrectFormat : MeteringPointEicValidationError()
    object DuplicateInCurrentOrder : MeteringPointEicValidationError()
    data class DuplicateInSentOrders(val orderId: Int) : MeteringPointEicValidationError()
    object Unknown: MeteringPointEicValidationError()
    object None : MeteringPointEicValidationError()
}
