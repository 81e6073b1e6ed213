package com.welvivio.yasnomobile.ui.energy_payments.history

/** The one-shot events of the payments history screen, under the name the screen declares them. */
typealias ErrorState = PaymentHistoryEvent
