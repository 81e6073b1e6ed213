package paymentsystem

import com.welvivio.domain.models.payments.PaymentSystem
import icons.drawableFor

/** The logo of this payment system; an unknown system has none (0). */
fun PaymentSystem.paymentSystemIconRes(): Int = drawableFor(this)
