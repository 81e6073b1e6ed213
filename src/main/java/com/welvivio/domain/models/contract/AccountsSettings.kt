/*
 * Serializable pair of nullable lists: user accounts and other accounts.
 */
package com.welvivio.domain.models.contract

import java.io.Serializable

data class AccountsSettings(
    val userAccounts: List<UserAccountSettings>?,
    val otherAccounts: List<OtherAccountSettings>?
): Serializable
