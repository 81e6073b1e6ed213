package com.welvivio.yasnomobile.ui.account

import app.features.FeatureToggles
import com.welvivio.domain.models.energy_common.CustomerType
import app.payments.AccountPayments
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.domain.models.payments.EnergyPayment
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem

/** A banner shown on an account page: its [id], [name] and the page at [url] it opens. */
data class AccountBanner(val id: Int, val name: String, val url: String)

/**
 * The pages adapter under the parameter names the account screen passes; each click goes to the
 * adapter callback of the same job. The adapter has no slot for the settings and banner clicks,
 * and the business page's pay-bills button and payment rows go to [onPayBillsClick] and
 * [onInvoiceClick] (by default the fees, and nothing); send-readings goes to [onSendReadingsClick],
 * the private page's fee-bill button to [onViewFeeBillClick] (by default the fees).
 */
fun PersonalAccountAdapter(
    onOverpaymentClick: () -> Unit,
    onSettingsClick: (AccountPayments) -> Unit,
    onPayClick: (String) -> Unit,
    onB2cPayClick: (Int, Double, String?) -> Any?,
    onCloseClick: (AccountBanner) -> Unit,
    onBannerClick: (AccountBanner) -> Unit,
    onReadingsClick: (EnergyMeterReadingsIssue?, Int, Boolean) -> Unit,
    onFeesClick: (Int, Double) -> Unit,
    onAllReadingsClick: (Int) -> Unit,
    addViewSize: (Int, Int) -> Unit,
    onDocumentsClick: (AutoPaymentsItem?) -> Unit,
    onEditPaymentClick: (Int) -> Unit,
    featureManager: FeatureToggles,
    onOptionClick: (AccountOption) -> Unit = {},
    onSendReadingsClick: (Int) -> Unit = { onReadingsClick(null, it, true) },
    onStatisticsClick: (Int, CustomerType) -> Unit = { accountId, _ -> onFeesClick(accountId, 0.0) },
    onPayBillsClick: (Int, Double) -> Unit = onFeesClick,
    onInvoiceClick: (EnergyPayment, Boolean) -> Unit = { _, _ -> },
    onViewFeeBillClick: (AccountB2CPayments, String) -> Any? = { payments, _ -> onFeesClick(payments.accountId, payments.balance) },
): PersonalAccountAdapter = PersonalAccountAdapter(
    onOverpaymentClick,
    // the private page's fee-bill button hands its payments and the account number
    onViewFeeBillClick,
    onDocumentsClick,
    ReadingsCallback(onReadingsClick),
    PageHeightCallback(addViewSize),
    // the private page's pay button hands its payments: account id, balance and the fee to pay
    { b: com.welvivio.domain.models.payments.AccountB2CPayments -> onB2cPayClick(b.accountId, b.balance, b.feeId) },
    // the page's send-readings button hands its account id, the option rows their option
    { item: Any -> if (item is AccountOption) onOptionClick(item) else onSendReadingsClick(item as Int) },
    onFeesClick,
    { accountId: Int, _: Any? -> onAllReadingsClick(accountId) },
    onStatisticsClick,
    { _: Any? -> onOverpaymentClick() },
    // the business page's current and future (advance) payment rows hand their payment
    { payment: EnergyPayment -> onInvoiceClick(payment, false) },
    { payment: EnergyPayment -> onInvoiceClick(payment, true) },
    onPayBillsClick,
    { accountId: Int, _: Any? -> onEditPaymentClick(accountId) },
    featureManager,
)
