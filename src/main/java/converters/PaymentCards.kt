package converters

import app.ui.util.UiUtils
import com.welvivio.data.remote.dto.energy_payment.PaymentCardDto
import com.welvivio.domain.models.payments.PaymentCard

/** A saved card; see UiUtils.toPaymentCard. */
fun PaymentCardDto.toPaymentCard(): PaymentCard = UiUtils.toPaymentCard(this)
