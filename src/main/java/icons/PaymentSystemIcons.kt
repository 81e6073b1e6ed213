package icons

import com.welvivio.domain.models.payments.PaymentSystem
import com.welvivio.yasnomobile.R

/** The logo of a card's payment system; an unknown system has none (0). */
fun drawableFor(paymentSystem: PaymentSystem): Int = when (paymentSystem) {
    PaymentSystem.Visa -> R.drawable.ic_visa
    PaymentSystem.Mastercard -> R.drawable.ic_mastercard
    PaymentSystem.Unknown -> 0
}
