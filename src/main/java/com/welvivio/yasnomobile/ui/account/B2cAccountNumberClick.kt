/*
 * Zero-argument callback that sends the account captured at construction to the adapter's
 * item-click handler.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.energy_personal_account.Account
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class B2cAccountNumberClick(private val adapter: AccountCardAdapter, private val account: Account) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // A null account number is sent as an empty string.
        adapter.onItemClick(account.accountNumber ?: "")
    }
}
