/*
 * Wraps AccountFragment.openInvoiceScreen as a two-argument function value for a payment and a
 * flag. It reads the account id from the view model's saved state and logs an invoice-click event
 * with it. It then opens B2B bill details only when the payment has an invoice id.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.navigation.fragment.findNavController
import com.welvivio.domain.models.payments.EnergyPayment
import com.welvivio.yasnomobile.analytics.EnergyPersonalAccountB2BInvoiceClickEvent
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BArguments
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenInvoiceScreenFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
    2,
    receiver,
    AccountFragment::class.java,
    "openInvoiceScreen",
    "openInvoiceScreen(Lcom/welvivio/domain/models/payments/EnergyPayment;Z)V",
    0,
    ),
    Function2<EnergyPayment, Boolean, Any?> {
    override fun invoke(p0: EnergyPayment, b: Boolean) {
        (receiver as AccountFragment).apply {
            // With no saved account id the whole call does nothing, and no analytics event is
            // logged either.
            val energyPersonalAccountId: Int = (createViewModel().savedState.get(
                "energyPersonalAccountId"
            ) as Int?) ?: return@apply
            val evt = EnergyPersonalAccountB2BInvoiceClickEvent(
                p0,
                b,
                energyPersonalAccountId
            )
            analyticsService.logEvent(evt)
            p0.invoiceId?.let {
                findNavController().navigate(ActionToBillDetailsB2bFragment(BillDetailsB2BArguments(it)))
            }
        }
    }
}
