/*
 * Wraps AccountFragment.openB2bPayment as a one-argument function value. For the given id it first
 * logs a B2B pay-button analytics event, then opens PaymentsActivity with that event's name and
 * the id.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.yasnomobile.analytics.EnergyPersonalAccountB2BPayButtonEvent
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenB2bPaymentFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AccountFragment::class.java,
        "openB2bPayment",
        "openB2bPayment(I)V",
        0,
    ),
    Function1<Int, Any?>
{
    override fun invoke(id: Int) {
        (receiver as AccountFragment).apply {
            val evt = EnergyPersonalAccountB2BPayButtonEvent(id)
            analyticsService.logEvent(evt)
            startActivity(PaymentsActivity.getIntent(requireContext(), evt.name, id))
        }
    }
}
