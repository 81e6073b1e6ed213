/*
 * Runs the account settings screen: controls on the view call the view model, and the view model's
 * state and one-off events flow back into the view. onCreate registers one result listener per
 * dialog request key, so the answers of dialogs opened later by AccountSettingsEventCollector
 * reach the fragment under those same keys. onViewCreated wires the toolbar, delete card, rename
 * icon and loyalty switch, then starts two collectors. AccountSettingsStateCollector handles state
 * and AccountSettingsEventCollector handles events. Every createViewModel() call reads one
 * viewModels() delegate, so all these paths share one view model instance.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentAccountSettingsBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.widget.Toast
import androidx.core.os.bundleOf
import com.welvivio.core_ui.utils.showSnackbar
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment<AccountSettingsUiState, AccountEvent, FragmentAccountSettingsBinding, AccountSettingsViewModel>() {

    /**
     * Built by the generated bind(View), so the binding comes from the fragment's view and is
     * first read in onViewCreated.
     */
    private val viewBinding: FragmentAccountSettingsBinding by viewBindingFragment(FragmentAccountSettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set in onCreate with the fragment as lifecycle owner, so they are in place
        // before any child dialog can send a result. The keys must match the request keys the
        // event collector gives its dialogs. The three listeners get the numbers 2, 1 and 0.
        childFragmentManager.setFragmentResultListener(
            "delete_account",
            this,
            AccountSettingsResultListener(this, 2)
        )
        // Same key the rename dialog is given as its "request_key" argument.
        childFragmentManager.setFragmentResultListener(
            TextInputNoHintBottomSheetDialog.classSimpleName,
            this,
            AccountSettingsResultListener(this, 1)
        )
        childFragmentManager.setFragmentResultListener(
            "disconnect_loyalty",
            this,
            AccountSettingsResultListener(this, 0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // The toolbar's navigation click gets its own listener object, built from the fragment
            // and the number 2.
            toolbar.setNavigationOnClickListener(SwitchClickListener(this@AccountSettingsFragment, 2))
            includeDeleteAccountCard.card.setOnClick {
                val viewModel = createViewModel()
                viewModel.accountDelete(true)
            }
            includeNameCard.imageViewEditAccountName.setOnClick {
                val viewModel = createViewModel()
                viewModel.accountNameEdit(true, "")
            }
            // A check asks the view model to connect loyalty. An uncheck asks it to disconnect,
            // passing true.
            includeLoyaltyCard.switchYasnolov.setOnCheckedListener { isChecked ->
                if (isChecked) {
                    val viewModel = createViewModel()
                    viewModel.accountConnectLoyalty()
                } else {
                    val viewModel = createViewModel()
                    viewModel.accountDisconnectLoyalty(true)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs while the view is at least CREATED, so state keeps reaching the views while
                // the screen is stopped. Collection is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().stateReadOnly.collect(
                        collector = AccountSettingsStateCollector(this@AccountSettingsFragment, this@with)
                    )
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Events are collected only while the view is at least STARTED, so dialogs,
                // snackbars and toasts are shown only on a started screen.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createViewModel().singleEventFlow.collect(
                        AccountSettingsEventCollector(this@AccountSettingsFragment, 3, this@with)
                    )
                }
            }
        }
    }

    /**
     * viewModels() scopes the instance to this fragment and creates it on the first read of value,
     * not when the field is set.
     */
    private val viewModelDelegate: Lazy<AccountSettingsViewModel> = viewModels()

    override fun createViewModel(): AccountSettingsViewModel = viewModelDelegate.value

    /** The screen's view model, the one createViewModel() hands out. */
    override val viewModel: AccountSettingsViewModel
        get() = createViewModel()

    /** The binding delegate, as the Java result listener reads it: binding.getValue(this, properties[0]). */
    @JvmField
    val binding: kotlin.properties.ReadOnlyProperty<Any?, FragmentAccountSettingsBinding> =
        kotlin.properties.ReadOnlyProperty { _, _ -> viewBinding }

    /**
     * Lists the property that the binding delegate is keyed by.
     */
    companion object {
        /** The fragment's delegated properties; [0] is its view binding. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AccountSettingsFragment::viewBinding)
    }
}

/**
 * Handles the account settings screen's one-off events: the confirmation dialogs, whose results
 * come back to the fragment's "delete_account", "disconnect_loyalty" and name input listeners,
 * and the error dialogs and messages. [kind] is the number the screen registers it under.
 */
class AccountSettingsEventCollector(
    private val fragment: AccountSettingsFragment,
    private val kind: Int,
    private val binding: FragmentAccountSettingsBinding,
) : FlowCollector<AccountEvent> {

    /**
     * Maps each event type to one piece of UI, shown through the fragment's child fragment manager
     * or view. The three confirmation branches give their dialogs the request keys that the
     * fragment listens on. Any other event type does nothing here.
     */
    override suspend fun emit(value: AccountEvent) {
        when (value) {
            is ShowAccountsLimitError -> TwoActionsDialogBuilder("accounts_limit").apply {
                // The limit from the event is formatted into the subtitle string, not the title.
                title = fragment.getString(R.string.fragment_account_management_accounts_limit_dialog_title)
                subtitle = fragment.getString(
                    R.string.fragment_account_management_accounts_limit_dialog_subtitle, value.limit
                )
                primaryButtonTitle = fragment.getString(R.string.fragment_account_management_accounts_limit_primary_button_title)
            }.build().show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)

            is ShowFraudError -> FraudErrorBottomSheetDialog().apply {
                // The three fraud values go into the dialog's arguments under these keys.
                arguments = bundleOf(
                    "limit" to value.limit,
                    "time_limit" to value.timeLimit,
                    "time_to_unlock" to value.timeToUnlock,
                )
            }.show(fragment.childFragmentManager, FraudErrorBottomSheetDialog.TAG)

            is ShowErrorEvent -> binding.root.showSnackbar(
                value.throwable.message ?: fragment.getString(R.string.error_unknown)
            )

            is ShowDeleteAccountConfirmationEvent -> TwoActionsDialogBuilder("delete_account").apply {
                // Here the primary button cancels and the secondary button confirms the deletion.
                title = fragment.getString(R.string.contracts_management_delete_dialog_title)
                primaryButtonTitle = fragment.getString(R.string.contracts_management_delete_dialog_cancel)
                secondaryButtonTitle = fragment.getString(R.string.contracts_management_delete_dialog_confirm)
            }.build().show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)

            is ShowDeleteSuccessfulToastEvent -> Toast.makeText(
                fragment.requireContext(),
                R.string.contracts_management_delete_success,
                Toast.LENGTH_SHORT,
            ).show()

            is ShowDisconnectLoyaltyConfirmationEvent -> TwoActionsDialogBuilder("disconnect_loyalty").apply {
                // The subtitle takes a string from the loyalty settings resources, while the other
                // three strings come from the account management set.
                title = fragment.getString(R.string.fragment_account_management_disconnect_loyalty_dialog_title)
                subtitle = fragment.getString(R.string.fragment_loyalty_settings_disconnect_loyalty_dialog_subtitle)
                primaryButtonTitle = fragment.getString(R.string.fragment_account_management_disconnect_loyalty_primary_button_title)
                secondaryButtonTitle = fragment.getString(R.string.fragment_account_management_disconnect_loyalty_secondary_button_title)
            }.build().show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)

            is ShowEditAccountConfirmationEvent -> TextInputNoHintBottomSheetDialog().apply {
                // "request_key" is the key the fragment registered in onCreate, so the entered
                // name comes back to that listener. The current name is passed in as the starting
                // input.
                arguments = bundleOf(
                    "request_key" to TextInputNoHintBottomSheetDialog.classSimpleName,
                    TextInputNoHintBottomSheetDialog.titleKey to fragment.getString(R.string.dialog_action_rename_title),
                    TextInputNoHintBottomSheetDialog.inputDataKey to value.currentAccountName,
                    // The dialog shows only the buttons it is given a title for.
                    TextInputNoHintBottomSheetDialog.confirmationTitleKey to fragment.getString(R.string.all_continue),
                    TextInputNoHintBottomSheetDialog.cancelTitleKey to fragment.getString(R.string.alert_dialog_cancel_button_title),
                )
            }.show(fragment.childFragmentManager, TextInputNoHintBottomSheetDialog.classSimpleName)

            // The connect, disconnect and rename results show in the screen's state.
            else -> Unit
        }
    }
}
