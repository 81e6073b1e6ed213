/*
 * Drives a settings screen listing the user's loyalty accounts, where tapping a row either asks
 * the view model to act at once or opens a confirmation bottom sheet. Each sheet carries the
 * tapped account in its arguments and reports back through a child fragment manager result
 * listener. That listener re-reads the account and calls the matching view model method. View
 * model state and one-off events are passed to collector objects that get this fragment, which is
 * why the adapter is exposed to them.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.contract.LoyaltySettingsStatus
import com.welvivio.domain.models.contract.OtherAccountSettings
import com.welvivio.domain.models.contract.UserAccountSettings
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentLoyaltySettingsBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBuilder
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener
import com.welvivio.yasnomobile.ui.energy_payments.save_card.EventCollector
import com.welvivio.yasnomobile.utils.addItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import utils.dpToPx

@AndroidEntryPoint
class LoyaltySettingsFragment :
    Hilt_LoyaltySettingsFragment<LoyaltySettingsUiState, LoyaltySettingsEffect, FragmentLoyaltySettingsBinding, LoyaltySettingsViewModel>() {

    private val viewBinding by viewBinding(FragmentLoyaltySettingsBinding::bind)

    /**
     * Scoped to this fragment, so one instance outlives configuration changes and view recreation,
     * and both flows below are read from it.
     */
    override val viewModel: LoyaltySettingsViewModel by viewModels()

    /**
     * Built on first access and held for the fragment's whole life, so a recreated view reattaches
     * the same adapter that the collectors reach through accountsAdapter.
     */
    private val loyaltyAccountsAdapter: LoyaltySettingsAdapter by lazy {
        LoyaltySettingsAdapter(
            ::onAccountConnect,
            ::onAccountRemoveOrAdd
        )
    }

    /** The accounts list's adapter, for the effect collector that re-binds it after a failed change. */
    val accountsAdapter: LoyaltySettingsAdapter
        get() = loyaltyAccountsAdapter

    /**
     * Row callback for the user's own accounts; the account's status alone decides between
     * confirming first and connecting directly.
     */
    private fun onAccountConnect(account: UserAccountSettings) {
        // Accounts without a number are ignored: no dialog opens and the view model is not called.
        account.accountNumber?.let { number ->
            when (account.status) {
                LoyaltySettingsStatus.Connected -> {
                    // A connected account is only disconnected after confirmation, which arrives
                    // in the REQUEST_DISCONNECT_LOYALTY listener in onViewCreated.
                    TwoActionsDialogBuilder(REQUEST_DISCONNECT_LOYALTY)
                        .also {
                            it.title =
                                requireContext().getString(R.string.fragment_account_management_disconnect_loyalty_dialog_title)
                            it.subtitle =
                                requireContext().getString(R.string.fragment_loyalty_settings_disconnect_loyalty_dialog_subtitle)
                            it.primaryButtonTitle =
                                requireContext().getString(R.string.fragment_account_management_disconnect_loyalty_primary_button_title)
                            it.secondaryButtonTitle =
                                requireContext().getString(R.string.fragment_account_management_disconnect_loyalty_secondary_button_title)
                            it.isCanselPressPrimaryButton = true
                            // Stored so the result bundle can return the account under
                            // ADDITIONAL_DATA_ARG; the listener takes the number from there, not
                            // from this closure.
                            it.additionalData = account
                        }
                        .build()
                        .show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)

                }

                else -> {
                    // Every status other than Connected connects immediately, with no confirmation
                    // step.
                    viewModel.accountConnectLoyalty(number)
                }
            }
        }
    }

    /**
     * Opens the remove-or-add sheet for another account; the view model is only called once that
     * sheet's result passes the checks in onViewCreated.
     */
    private fun onAccountRemoveOrAdd(account: OtherAccountSettings) {
        account.accountNumber?.let { number ->
            RemoveOrAddAccountBuilder()
                .also {
                    it.additionalData = account
                    it.isCanselPressSecondButton = true
                }
                .build()
                .show(childFragmentManager, RemoveOrAddAccountBottomSheetDialog.TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 13))
        // setup recycler view
        viewBinding.recyclerAccounts.apply {
            layoutManager = LinearLayoutManager(context)
            // Spacing of 10 dp converted to pixels and truncated, so at a density of 2.75 it
            // becomes 27 px, not 27.5.
            addItemSpacing(10.dpToPx().toInt())
            adapter = loyaltyAccountsAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, not the fragment's, so collection keeps running while
            // the view is stopped and ends when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(LoyaltySettingsCollector(this@LoyaltySettingsFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(EventCollector(this@LoyaltySettingsFragment, 5))
            }
        }


        // Registered with the fragment as lifecycle owner; a later registration for the same key
        // replaces this one, so view recreation does not stack listeners.
        childFragmentManager.setFragmentResultListener(
            REQUEST_DISCONNECT_LOYALTY,
            this
        ) { requestKey: String, bundle: Bundle ->
            if ((bundle.getSerializable(TwoActionsBottomSheetDialog.ADDITIONAL_DATA_ARG)
                        as? UserAccountSettings)?.accountNumber != null
            ) {
                // Both the echoed request key and the press flag must match; a missing
                // ACTION_PRESS_ARG defaults to false, so it still leads to a disconnect.
                if (bundle.getString(TwoActionsBottomSheetDialog.REQUEST_KEY_ARG, "") ==
                    REQUEST_DISCONNECT_LOYALTY && !bundle.getBoolean(
                        TwoActionsBottomSheetDialog.ACTION_PRESS_ARG, false
                    )
                ) {
                    // Runs in the fragment's scope, not the view's, and reads the account from the
                    // bundle a second time rather than reusing the cast above.
                    lifecycleScope.launch {
                        (bundle.getSerializable(TwoActionsBottomSheetDialog.ADDITIONAL_DATA_ARG)
                                as? UserAccountSettings)?.accountNumber?.let { accountNumber ->
                            viewModel.accountDisconnectLoyalty(accountNumber)
                        }
                    }
                }
            }
        }

        // The key here is a literal, while the body compares the bundle's echoed key with
        // RemoveOrAddAccountBottomSheetDialog.REQUEST_KEY.
        childFragmentManager.setFragmentResultListener(
            "add_or_disconnect_loyalty",
            this
        ) { requestKey: String, bundle: Bundle ->
            if (
                ((bundle.getSerializable(RemoveOrAddAccountBottomSheetDialog.ADDITIONAL_DATA_ARG)
                        as? OtherAccountSettings)?.accountNumber != null) &&
                bundle.getString(RemoveOrAddAccountBottomSheetDialog.REQUEST_KEY_ARG, "") ==
                RemoveOrAddAccountBottomSheetDialog.REQUEST_KEY &&
                !bundle.getBoolean(RemoveOrAddAccountBottomSheetDialog.ACTION_PRESS_ARG, true)
            ) {
                lifecycleScope.launch {
                    (bundle.getSerializable(RemoveOrAddAccountBottomSheetDialog.ADDITIONAL_DATA_ARG)
                            as? OtherAccountSettings)?.accountNumber?.let { accountNumber ->
                        viewModel.accountRemoveOrAdd(accountNumber)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One key shared by the dialog builder, the listener registration and the echoed-key
         * check, so all three must stay equal.
         */
        const val REQUEST_DISCONNECT_LOYALTY = "disconnect_loyalty"
    }
}
