package com.welvivio.domain.models.payments.auto_payments

import java.io.Serializable

import debts.Debt

/**
 * debt may be null; when set, Debt must be Serializable too.
 */
data class AutoPaymentSave(
    val autoPayment: AutoPaymentSaveItem,
    val debt: Debt?
) : Serializable
