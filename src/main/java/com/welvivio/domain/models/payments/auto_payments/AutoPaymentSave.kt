package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

import autopayment.AutoPaymentDebt

/**
 * debt may be null; when set, AutoPaymentDebt must be Serializable too.
 */
data class AutoPaymentSave(
    val autoPayment: AutoPaymentSaveItem,
    val debt: AutoPaymentDebt?
) : Serializable
