package com.welvivio.yasnomobile.ui.account

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import app.payments.AccountPayments
import com.welvivio.yasnomobile.databinding.FragmentAccountBinding
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity

// What the account screen's option rows (OpenAccountOptionFunction) open, under the names they call.

/** The tariff screens' directions under the names the option rows call them by. */
typealias ActionToTariffB2CFragment = TariffB2cAction
typealias ActionToTariffB2BFragment = TariffB2bAction

/** The screen's view binding. */
internal fun AccountFragment.getViewBinding2(): FragmentAccountBinding = viewBinding

/** The pager of the account pages. */
internal val FragmentAccountBinding.viewPager: ViewPager2 get() = viewPagerEnergyPersonalAccountsPages

/** The account pages of the pager, read by position. */
internal class AccountPages(private val adapter: PersonalAccountAdapter) {
    fun getItem(position: Int): AccountPayments = PersonalAccountAdapter.itemAt(adapter, position)
}

internal val ViewPager2.pagesAdapter: AccountPages get() = AccountPages(adapter as PersonalAccountAdapter)

/** The payments screen on the payment history of the account. */
fun PaymentsActivity.Companion.getIntentForAccount(context: Context, accountId: Int): Intent =
    PaymentsActivity.createIntent(context, "account", historyAccountId = accountId)

/** The payments screen opened from [entryPoint] to pay the account [accountId] ("extra_selected_energy_account_id"). */
fun PaymentsActivity.Companion.getIntent(context: Context, entryPoint: String, accountId: Int): Intent =
    PaymentsActivity.createIntent(context, entryPoint).putExtra("extra_selected_energy_account_id", accountId)
