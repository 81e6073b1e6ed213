package callbacks

import com.welvivio.domain.models.payments.PaymentCard

/** The action-menu callback of a saved card's row; it receives the row's card. */
fun interface CardActionListener {
    operator fun invoke(card: PaymentCard)
}
