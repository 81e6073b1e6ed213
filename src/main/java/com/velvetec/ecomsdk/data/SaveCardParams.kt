/*
 * Describes a card-saving request as base payment parameters with billAmount fixed at 1.0.
 */
package com.velvetec.ecomsdk.data

class SaveCardParams(
    payeeId: String,
    description: String?,
    billNumber: String,
    val token: String? = null
) : BasePaymentParams(
    payeeId = payeeId,
    billNumber = billNumber,
    billAmount = 1.0,
    description = description
)
