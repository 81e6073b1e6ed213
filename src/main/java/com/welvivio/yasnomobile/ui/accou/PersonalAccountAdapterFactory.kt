package com.welvivio.yasnomobile.ui.accou

import app.features.FeatureToggles
import com.welvivio.domain.models.energy_common.CustomerType
import app.payments.AccountPayments
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import td.AuthenticationManager
import td.ReadingsCallback

/** A banner shown on an account page: its [id], [name] and the page at [url] it opens. */
data class AccountBanner(val id: Int, val name: String, val url: String)

/**
 * The pages adapter under the parameter names the account screen passes; each click goes to the
 * adapter callback of the same job. The adapter has no slot for the settings and banner clicks,
 * and the screen has no handler of its own for the current/future payments and
 * pay-all clicks, which open the account's fees instead; send-readings goes to [onSendReadingsClick].
 */
fun PersonalAccountAdapter(
    onOverpaymentClick: () -> Unit,
    onSettingsClick: (AccountPayments) -> Unit,
    onPayClick: (String) -> Unit,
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
): PersonalAccountAdapter = PersonalAccountAdapter(
    onOverpaymentClick,
    onFeesClick,
    onDocumentsClick,
    ReadingsCallback(onReadingsClick),
    AuthenticationManager(addViewSize),
    onPayClick,
    // the page's send-readings button hands its account id, the option rows their option
    { item: Any -> if (item is AccountOption) onOptionClick(item) else onSendReadingsClick(item as Int) },
    onFeesClick,
    { accountId: Int, _: Any? -> onAllReadingsClick(accountId) },
    onStatisticsClick,
    { _: Any? -> onOverpaymentClick() },
    { accountId: Int -> onFeesClick(accountId, 0.0) },
    { accountId: Int -> onFeesClick(accountId, 0.0) },
    onPayBillsClick,
    { accountId: Int, _: Any? -> onEditPaymentClick(accountId) },
    featureManager,
)
