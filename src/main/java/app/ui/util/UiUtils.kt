package app.ui.util

import com.welvivio.data.remote.dto.energy_payment.PaymentCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentDto
import com.welvivio.domain.manager.AccountTypesProperty
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.EnergyPayment
import com.welvivio.domain.models.payments.PaymentCard
import com.welvivio.domain.models.payments.PaymentHistoryItemState
import com.welvivio.domain.models.payments.PaymentSystem
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType
import mappers.toEnergyPayment
import customertype.parseCustomerType as parseCustomerTypeCode

/**
 * Helpers that the screens, use cases and the repositories' collectors share.
 */
object UiUtils {

    /** Hands the user's account types to the analytics trackers as a user property. */
    @JvmStatic
    fun sendAccountTypesProperty(analyticsService: AnalyticsTracker, accountTypes: List<CustomerType>) {
        analyticsService.setUserProperty(AccountTypesProperty(accountTypes))
    }

    /** The customer type the server sends; see customertype.parseCustomerType. */
    @JvmStatic
    fun parseCustomerType(value: String?): CustomerType = value.parseCustomerTypeCode()

    /** The payments of a list the server sends; entries that are not payments are skipped. */
    @JvmStatic
    fun toEnergyPayments(payments: List<*>?): List<EnergyPayment> =
        payments.orEmpty().filterIsInstance<PaymentDto>().map { it.toEnergyPayment() }

    @JvmStatic
    fun toEnergyPayment(payment: PaymentDto): EnergyPayment = payment.toEnergyPayment()

    /** The card system the server names (case ignored); an unknown one gives Unknown. */
    @JvmStatic
    fun parsePaymentSystem(value: String?): PaymentSystem =
        PaymentSystem.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PaymentSystem.Unknown

    /** A payment of the history succeeded only when the server says so (case ignored). */
    @JvmStatic
    fun parsePaymentHistoryState(value: String?): PaymentHistoryItemState =
        if (PaymentHistoryItemState.Success.name.equals(value, ignoreCase = true)) PaymentHistoryItemState.Success
        else PaymentHistoryItemState.Failure

    /** A saved card, not selected. */
    @JvmStatic
    fun toPaymentCard(card: PaymentCardDto): PaymentCard = PaymentCard(
        id = card.id,
        cardMask = card.cardMask,
        name = card.name,
        imageUrl = card.imageUrl,
        paymentSystem = parsePaymentSystem(card.paymentSystem),
        isActiveAutoPayment = card.isActiveAutoPayment,
    )

    /** The connect screen's account type as a customer type: Home is Consumer, Business is Business. */
    @JvmStatic
    fun toCustomerType(accountType: PersonalAccountType): CustomerType = accountType.toCustomerType()
}
