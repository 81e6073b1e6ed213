package com.welvivio.yasnomobile.ui.account

/**
 * Common base type for account events such as ShowFraudError and ShowErrorEvent; the nested
 * classes are the account screen's intents, which AccountViewModel.event handles.
 */
abstract class AccountEvent {

    /** Pay through the web page at [mainUrl], signed in with [token]. */
    data class UrlPayButtonClicked(val mainUrl: String, val token: String) : AccountEvent()

    /** The banner [id] ([name]) at [position] was closed. */
    data class CloseAdvertisingBanner(val id: Int, val name: String, val position: Int) : AccountEvent()

    /** The banner [id] ([name]) at [position] was opened. */
    data class ClickAdvertisingBanner(val id: Int, val name: String, val position: Int) : AccountEvent()

    /** The cards pager selected page [id], which shows account [accountId]. */
    data class LoadPaymentByAccountId(val accountId: Int, val id: Int) : AccountEvent()
}
