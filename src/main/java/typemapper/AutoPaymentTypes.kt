package typemapper

import com.welvivio.data.remote.dto.auto_peyment.ItemAutoPaymentChargeDayDto
import com.welvivio.data.remote.dto.auto_peyment.ItemAutoPaymentChargeTypeDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeDay
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeType

/** An auto-payment is active only when the server says so (case ignored). */
fun String?.toPaymentState(): AutoPaymentsState =
    if (AutoPaymentsState.Active.name.equals(this, ignoreCase = true)) AutoPaymentsState.Active
    else AutoPaymentsState.Suspended

/** How an auto-payment's amount is set; an unknown type gives Unknown. */
fun ItemAutoPaymentChargeTypeDto.toChargeType(): ItemAutoPaymentChargeType = ItemAutoPaymentChargeType(
    AutoPaymentsChargeType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: AutoPaymentsChargeType.Unknown,
    amount,
)

/** On which days an auto-payment is charged; an unknown type gives Unknown. */
fun ItemAutoPaymentChargeDayDto.toChargeDay(): ItemAutoPaymentChargeDay = ItemAutoPaymentChargeDay(
    AutoPaymentsChargeDayType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: AutoPaymentsChargeDayType.Unknown,
    from,
    to,
)
