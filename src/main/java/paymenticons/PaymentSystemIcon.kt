@file:JvmName("CloseablesKt")

package paymenticons

import com.welvivio.domain.models.payments.PaymentSystem
import icons.drawableFor

/** The logo of a card's payment system, under the name the cards list calls it by. */
fun getPaymentSystemIcon(paymentSystem: PaymentSystem): Int = drawableFor(paymentSystem)
