/*
 * Serializable home-screen actions for opening payments: a top-up for an account, or bill details
 * for an account and fee.
 */
package com.welvivio.yasnomobile.ui.main.home

import java.io.Serializable

sealed class OpenPaymentType : HomeScreenAction(), Serializable {
    data class OpenTopupScreen(val accountId: Int) : OpenPaymentType(), Serializable
    data class OpenBillDetailsScreen(val accountId: Int, val feeId: String) : OpenPaymentType(), Serializable
}
