/*
 * Serializable bill for one account, with its name, number, service type, optional address,
 * customer type, a total amount and a list of payment history invoices.
 */
package com.welvivio.domain.models.payments

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

data class AccountBill(
    val id: Int,
    val accountName : String,
    val accountNumber : String,
    val applicationType : ServiceType,
    val address: String?,
    val totalAmount: Double,
    val customerType : CustomerType,
    val invoices : List<PaymentHistoryInvoice>
) : Serializable{
}
