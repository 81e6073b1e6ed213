package com.welvivio.yasnomobile.ui.base.payment

import androidx.fragment.app.FragmentManager
import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView.YasnoInvoice

/**
 * Holds everything the bottom payment view needs: where its dialogs go, the screen's own check of
 * the invoices, the card and Google Pay delegates, and the invoices on offer and selected.
 */
data class PaymentConfiguration(
    val fragmentManager: FragmentManager,
    val areInvoicesValid: suspend (List<YasnoInvoice>) -> Boolean = { true },
    val paymentDelegate: VelvetecPaymentDelegate,
    val googlePayDelegate: GooglePayDelegate,
    val allowGlobalEdit: Boolean = false,
    val paymentInvoices: List<YasnoInvoice> = emptyList(),
    val selectPaymentInvoices: List<YasnoInvoice> = emptyList(),
    val topUpData: TopUpData? = null,
    val showRecommendedAmountHints: Boolean = false,
    val hasB2Cs: Boolean,
    val isFormedAccrual: Boolean? = null,
)
