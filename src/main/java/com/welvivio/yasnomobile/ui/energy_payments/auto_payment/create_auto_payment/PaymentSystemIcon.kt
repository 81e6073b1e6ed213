package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import com.welvivio.domain.models.payments.PaymentSystem
import icons.drawableFor

/** The logo of the card's payment system that the creation screen shows; unknown has none (0). */
fun paymentSystemIcon(paymentSystem: PaymentSystem): Int = drawableFor(paymentSystem)

