/*
 * Handles a tap on a contract in the home list. It first logs an analytics event with the contract
 * and its list position, then branches on the contract's entity type. An unauthorized account goes
 * to a connect flow, which is either a full activity or a dialog depending on a feature flag.
 * Orders and authorized accounts open AccountActivity with different extras, and any other type
 * only shows a toast.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.content.Intent
import android.widget.Toast
import com.welvivio.yasnomobile.utils.AppHelpers
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.analytics.PersonalAccountsOnMainViewClickEvent
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetDialogFragment

/**
 * Implements the (Int, Contract) -> Unit function type, so an instance can be passed wherever such
 * a callback is expected; it holds the fragment for context, services and navigation.
 */
class ContractClickAction(private val fragment: HomeFragment) : (Int, Contract) -> Unit {
    override fun invoke(position: Int, contract: Contract) {
        fragment.analyticsService.logEvent(PersonalAccountsOnMainViewClickEvent(contract, position))

        val type = contract.entityType
        when (type) {
            EntityType.AccountUnauthorized -> {
                val id = contract.id
                val customerType = contract.customerType
                // A missing username becomes an empty string, so both connect paths receive a
                // non-null value.
                val username = contract.username.orEmpty()

                // With the flag on, the connect activity opens in add-home-account mode with
                // credential login shown. With the flag off, a dialog opens in the child fragment
                // manager with the same type, id and username.
                if (fragment.featureManager.isEnabled(Feature.ConnectAccountDnipro)) {
                    fragment.startActivity(
                        ConnectEnergyContractsActivity.createIntent(
                            fragment.requireContext(),
                            isAddHomePersonalAccount = true,
                            isShowLoginWithCredentials = true,
                            personalAccountType = when(customerType) {
                                // The mapping is exhaustive: a consumer customer connects as a
                                // home account, and a business customer connects as a business
                                // account.
                                CustomerType.Consumer -> PersonalAccountType.Home
                                CustomerType.Business -> PersonalAccountType.Business
                            },
                            contractId = id,
                            username = username
                        )
                    )
                } else {
                    ConnectYasnoCabinetDialogFragment.show(
                        fragment.childFragmentManager,
                        customerType,
                        id,
                        username
                    )
                }
            }
            EntityType.Order -> {
                // AccountActivity.run only scopes the call. The intent is built by hand with the
                // order entity type and order number extras, not through createIntent.
                AccountActivity.run {
                    fragment.startActivity(
                        Intent(fragment.requireContext(), AccountActivity::class.java).apply {
                            AppHelpers.putEnumExtra(this, "energyContractType", EntityType.Order)
                            putExtra("energyOrderNumber", contract.orderNumber)
                        }
                    )
                }
            }
            EntityType.Account -> {
                val customerCode = contract.id
                // Authorized accounts use the contract id as the customer code passed to
                // createIntent.
                AccountActivity.run {
                    fragment.startActivity(
                        createIntent(fragment.requireContext(), customerCode)
                    )
                }
            }
            else -> {
                Toast.makeText(fragment.requireContext(), "Unsupported type", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
