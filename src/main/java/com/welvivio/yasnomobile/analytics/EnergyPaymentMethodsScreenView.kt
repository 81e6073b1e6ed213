/*
 * Records a payment-methods screen view, sending payMethods as given and the emptiness flag
 * converted by toAnalyticsFlag.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent

class EnergyPaymentMethodsScreenView(
    val payMethods: String = "",
    val isPayMethodsEmpty: Boolean,
): AnalyticsEvent(
    "pay_methods_screen_view",
    mapOf(
        "pay_methods" to payMethods,
        "is_pay_methods_empty" to isPayMethodsEmpty.toAnalyticsFlag()
    )
)
