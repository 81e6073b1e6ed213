/*
 * Groups one account's payments with its customer and service type; its name and address may be
 * null.
 */
package com.welvivio.domain.models.payments

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

data class ExtendedEnergyPaymentInvoice(
    val accountId: Int,
    val accountName: String?,
    val address: String?,
    val customerType: CustomerType,
    val serviceType: ServiceType,
    val payments: List<ExtendedEnergyPayment>,
) : Serializable
