/*
 * Bundles an account id and a balance into one Serializable value.
 */
package com.welvivio.yasnomobile.ui.account.balance

import java.io.Serializable

data class BalanceHistoryArguments(
    val accountId: Int,
    val balance: Double
): Serializable
