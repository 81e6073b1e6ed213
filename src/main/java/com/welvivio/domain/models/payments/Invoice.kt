/*
 * Names one bill by account and optional invoice id, with a mutable amount, amount text and error
 * set.
 */
package com.welvivio.domain.models.payments

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import java.io.Serializable

data class Invoice(
    val accountId: Int,
    val invoiceId: Int?,
    val customerType: CustomerType,
    val invoiceType: InvoiceType,
    val isPrePayment: Boolean
) : Serializable {
    /**
     * These are declared in the body, so equals, hashCode, toString and copy ignore all three.
     */
    var amount: Double = 0.0
    var amountStr: String = ""
    var errors: Set<ExtendedEnergyPaymentError> = emptySet()

    fun getBillId(): String {
        // Invoice 42 on account 7 gives "42"; with no invoice it gives "7".
        return if (invoiceId != null) invoiceId.toString() else accountId.toString()
    }

    fun getBillTypeAsStr(): String {
        var result: String = invoiceType.toString()
        when (customerType) {
            CustomerType.Business -> result += "B2B"
            CustomerType.Consumer -> result += "B2C"
            else -> {}
        }
        return result
    }
}
