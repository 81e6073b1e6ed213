/*
 * Models the payment screen as a Serializable sealed state: idle, loading, a 3-D Secure step
 * carrying the Google Pay response, or the loaded data. The loaded state holds the configuration,
 * cards, invoices and amounts, and derives the commission and the B2C flag from them.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.CommissionParams
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.PaymentParams
import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView.YasnoInvoice
import java.io.Serializable

sealed class YasnoPaymentsUiState: Serializable {
    object Idle: YasnoPaymentsUiState()
    object Loading: YasnoPaymentsUiState()
    data class Open3Ds(val gPayData: PaymentWithGooglePayResponse): YasnoPaymentsUiState()
    data class LoadedPaymentsData(
        val configuration: SerializableConfiguration? = null,
        val paymentCardsData: PaymentCardsData? = null,
        val invoices: List<YasnoInvoice> = listOf(),
        val editedAmount: Double = 0.0,
        val paymentsParams: PaymentParams = PaymentParams(
            CommissionParams(0.0, 0.0),
            0.0,
            0.0
        ),
        val selectedRecommendedAmount: Int? = null,
        val recommendedAmounts: List<Double> = listOf(),
        val shouldSaveCard: Boolean = true,
        val promotion: VisaPromotion = VisaPromotion.None,
        val isConfigurePayingAmount: Boolean = true,
    ): YasnoPaymentsUiState()
    {
        /**
         * Charges commission only on Business invoices: their amounts are summed, and the sum and
         * their count go to the commission calculation. With no such invoices it gets 0.0 and 0.
         */
        val commission: Double get() {
            val invoicesB2B = invoices.filter { it.customerType == CustomerType.Business }
            val sum = invoicesB2B.sumOf { it.amount }
            return paymentsParams.commission.calculation(sum, invoicesB2B.size)
        }

        /**
         * Falls back to true while no configuration is set.
         */
        val hasB2Cs: Boolean get() {
            return configuration?.hasB2Cs ?: true
        }
    }
}
