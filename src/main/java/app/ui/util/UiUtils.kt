package app.ui.util

import com.welvivio.data.remote.dto.energy_payment.PaymentDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.EnergyPayment
import mappers.toEnergyPayment
import customertype.parseCustomerType as parseCustomerTypeCode

/**
 * The mappers the repositories' collectors call on UiUtils.
 */
object UiUtils {

    /** The customer type the server sends; see customertype.parseCustomerType. */
    @JvmStatic
    fun parseCustomerType(value: String?): CustomerType = value.parseCustomerTypeCode()

    /** The payments of a list the server sends; entries that are not payments are skipped. */
    @JvmStatic
    fun toEnergyPayments(payments: List<*>?): List<EnergyPayment> =
        payments.orEmpty().filterIsInstance<PaymentDto>().map { it.toEnergyPayment() }
}
