/*
 * Defines two error kinds, an empty or an invalid paying amount, each carrying an index; sealed,
 * so a when over them can be exhaustive.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable

sealed class ExtendedEnergyPaymentError : Serializable {
    abstract val index: Int

    data class EmptyPayingAmount(override val index: Int) : ExtendedEnergyPaymentError()
    data class InvalidPayingAmount(override val index: Int) : ExtendedEnergyPaymentError()
}
