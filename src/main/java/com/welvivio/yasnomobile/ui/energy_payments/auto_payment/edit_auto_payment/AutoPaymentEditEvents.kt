package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

/** The one-shot events of the edit screen, under the name the screen declares them. */
typealias AutoPaymentEditEvent = ViewEvent
