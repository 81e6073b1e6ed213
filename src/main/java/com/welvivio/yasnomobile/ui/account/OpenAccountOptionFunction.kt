/*
 * Wraps AccountFragment.openAccountOption as a one-argument function value and routes each
 * AccountOption subtype to its own destination. Metering points, tariffs and bill actions navigate
 * with typed argument objects. Invoices use a resource action with a Bundle, and payments start
 * PaymentsActivity. Fee and readings history go to the fragment's openAllFees and openAllReadings.
 * Any option not matched here only shows a short toast with its text.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsArguments
import com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffB2bArguments
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CArguments
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenAccountOptionFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AccountFragment::class.java,
        "openAccountOption",
        "openAccountOption(Lcom/welvivio/domain/models/energy_personal_account/AccountOption;)V",
        0
    ),
    Function1<AccountOption, Any?>
{
    override fun invoke(p0: AccountOption) {
        (receiver as AccountFragment).apply {
            when (p0) {
                is AccountOption.MeteringPoints -> {
                    findNavController().navigate(
                        ActionToEnergyPersonalAccountMeteringPointsFragment(
                            ConnectedEnergyMeteringPointsArguments(
                                accountId = p0.accountId,
                                accountServiceType = p0.serviceType,
                            )
                        )
                    )
                }
                is AccountOption.Payments -> {
                    startActivity(PaymentsActivity.getIntentForAccount(
                        requireContext(),
                        p0.accountId,
                    ))
                }
                is AccountOption.Tariff -> {
                    // Only CustomerType.Consumer opens the B2C tariff screen; every other customer
                    // type goes to the B2B one.
                    when (p0.customerType) {
                        CustomerType.Consumer -> {
                            findNavController().navigate(ActionToTariffB2CFragment(TariffB2CArguments(p0.accountId)))
                        }
                        else -> {
                            findNavController().navigate(ActionToTariffB2BFragment(TariffB2bArguments(p0.accountId)))
                        }
                    }
                }
                is AccountOption.Invoices -> {
                    val accountId: Int = p0.accountId
                    findNavController().navigate(
                        R.id.action_accountFragment_to_accountInvoicesFragment,
                        Bundle().apply {
                            // The account id travels under this string key instead of a typed
                            // argument, so the invoices screen must read the same key to receive
                            // it.
                            putInt("selected_account_id", accountId)
                        },
                        null)
                }
                is AccountOption.ShowFeesHistory -> {
                    // The balance and account id come from the page the view pager currently
                    // shows, not from the option. The cast throws if that page is not an
                    // AccountB2CPayments.
                    val balance = getViewBinding2().viewPager.run {
                        (pagesAdapter.getItem(currentItem) as AccountB2CPayments)
                    }
                    openAllFees(balance.balance, balance.accountId)
                }
                is AccountOption.ShowReadingsHistory -> {
                    openAllReadings(p0.accountId)
                }
                else -> {
                    Toast.makeText(requireContext(), p0.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
