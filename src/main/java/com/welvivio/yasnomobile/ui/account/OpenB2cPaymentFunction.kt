/*
 * Wraps AccountFragment.openB2cPayment as a function value taking an account id, a balance and an
 * optional bill URL. It always logs a B2C pay-button event first. Then it picks exactly one
 * destination: top-up, PaymentsActivity, or bill details.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.EnergyPersonalAccountB2CPayButtonEvent
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenB2cPaymentFunction(receiver: Any?) :
    FunctionReferenceImpl(
        3,
        receiver,
        AccountFragment::class.java,
        "openB2cPayment",
        "openB2cPayment(IDLjava/lang/String;)V",
        0,
    ),
    Function3<Int, Double, String?, Any?>
{
    override fun invoke(b: Int, p2: Double, url: String?) {
        (receiver as AccountFragment).apply {
            val evt = EnergyPersonalAccountB2CPayButtonEvent(b, p2)
            analyticsService.logEvent(evt)
            // A non-negative balance leads to top-up; a debt leads to payment or bill details
            if (p2 >= .0) {
                val extras: Bundle = Bundle().apply {
                    putInt("topUpAccountId", b)
                    putBoolean("isDefaultView", true)
                }
                findNavController().apply {
                    navigate(R.id.action_energyPersonalAccountConnectedFragment_to_topupFragment,
                        extras, null)
                }
                // Stopping here keeps a top-up from also falling into the payment branches below.
                return
            }
            // Only a negative balance reaches this check. For example, -12.5 with a null URL opens
            // PaymentsActivity, while -12.5 with a URL opens the bill details for that URL.
            if (url == null) {
                startActivity(PaymentsActivity.getIntent(requireContext(), evt.name, b))
            }
            else {
                findNavController().navigate(BillDetailsB2cAction(BillDetailsB2CArguments(b, url)))
            }
        }
    }
}
