package mappers

import app.mapper.InvoiceTypeMapper
import com.welvivio.data.remote.dto.energy_payment.PaymentDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.EnergyPayment
import com.welvivio.domain.utils.parseDateTime
import customertype.parseCustomerType

/** The customer type the server sends; see customertype.parseCustomerType. */
fun String?.toCustomerType(): CustomerType = parseCustomerType()

/**
 * One payment of an invoice or an account; a payment without isOverdue is not overdue.
 */
fun PaymentDto.toEnergyPayment(): EnergyPayment = EnergyPayment(
    invoiceId = invoiceId,
    feeId = feeId,
    type = InvoiceTypeMapper.toInvoiceType(type),
    amount = amount,
    date = date?.parseDateTime(),
    dueDate = dueDate?.parseDateTime(),
    isOverdue = isOverdue ?: false,
)
