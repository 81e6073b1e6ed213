/*
 * Serializable grouping of energy payments under one account, with the account's id, optional
 * name, customer type and service type.
 */
package com.welvivio.domain.models.payments

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

data class EnergyPaymentResultInvoice constructor(
    val accountId : Int,
    val accountName : String?,
   val customerType : CustomerType,
    val accountServiceType : ServiceType,
    val payments : List<EnergyPayment>
) : Serializable{
}
