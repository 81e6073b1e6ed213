/*
 * Each event reaches emit, and each branch acts through the fragment it holds: its NavController,
 * its context or its child fragment manager. The account-related events carry their account id, or
 * the contract, into the navigation arguments, the connect intent or the dialog. requireContext
 * throws while the fragment is detached, so events should be collected only while it is attached.
 */
package com.welvivio.yasnomobile.ui.account.management

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the contracts management screen's one-off events: navigation to an account, its settings
 * or the waiting screen, the connect flow for an unauthorized contract, and the delete
 * confirmation, whose result comes back to the "delete_account" listener of the fragment.
 */
class ContractsManagementEventCollector(
    private val fragment: ContractsManagementFragment,
) : FlowCollector<ContractsManagementEvent> {

    /**
     * Runs once per collected event on the collecting coroutine. Each branch only starts
     * navigation, an activity, a dialog or a toast, and does not wait for a result.
     */
    override suspend fun emit(value: ContractsManagementEvent) {
        when (value) {
            is ShowAccountEvent -> fragment.findNavController()
                .navigate(ActionContractsManagementFragmentToAccountFragment(value.accountId))

            is ShowAccountSettingsEvent -> fragment.findNavController()
                .navigate(R.id.accountSettingsFragment, bundleOf("accountId" to value.accountId))

            is ShowAccountWaitingForConnectionEvent -> fragment.findNavController()
                .navigate(R.id.energyPersonalAccountWaitingForConnectionFragment)

            is ShowAuthorizeDialogEvent -> fragment.startActivity(
                ConnectEnergyContractsActivity.createIntent(
                    fragment.requireContext(),
                    isAddHomePersonalAccount = true,
                    isShowLoginWithCredentials = true,
                    personalAccountType = when (value.contract.customerType) {
                        // The inner when is an expression over CustomerType, so it must name every
                        // constant. A new customer type fails to compile here until it is mapped
                        // to a PersonalAccountType.
                        CustomerType.Consumer -> PersonalAccountType.Home
                        CustomerType.Business -> PersonalAccountType.Business
                    },
                    contractId = value.contract.id,
                    username = value.contract.username.orEmpty(),
                )
            )

            is ShowDeleteAccountConfirmationEvent -> TwoActionsDialogBuilder("delete_account").apply {
                // On this dialog the primary button carries the cancel title and the secondary
                // button carries the confirm title.
                title = fragment.getString(R.string.contracts_management_delete_dialog_title)
                primaryButtonTitle = fragment.getString(R.string.contracts_management_delete_dialog_cancel)
                secondaryButtonTitle = fragment.getString(R.string.contracts_management_delete_dialog_confirm)
                // The account id travels with the dialog because the request key "delete_account"
                // alone does not say which account the user chose to delete.
                additionalData = value.accountId
            }.build().show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)

            is ShowDeleteSuccessfulToastEvent -> Toast.makeText(
                fragment.requireContext(),
                R.string.contracts_management_delete_success,
                Toast.LENGTH_SHORT,
            ).show()

            is AddAccountEvent -> fragment.startActivity(
                ConnectEnergyContractsActivity.newInstance(fragment.requireContext(), true)
            )
        }
    }
}
