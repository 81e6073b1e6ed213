package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment

import com.welvivio.domain.models.payments.PaymentSystem
import icons.drawableFor

/** The logo of this payment system as the info screen shows it; unknown has none (0). */
fun PaymentSystem.paymentSystemDrawable(): Int = drawableFor(this)
