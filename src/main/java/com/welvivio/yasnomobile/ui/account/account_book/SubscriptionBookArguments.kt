/*
 * Serializable navigation arguments holding an account id and its balance.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import java.io.Serializable

data class SubscriptionBookArguments(val accountId: Int, val balance: Double): Serializable
