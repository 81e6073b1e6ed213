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
import com.welvivio.yasnomobile.ui.accou.SwitchClickListener
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSettingsFragment :
    BaseDropDownElementsFragment<AccountSettingsUiState, AccountEvent, FragmentAccountSettingsBinding, AccountSettingsViewModel>(R.layout.fragment_account_settings) {

    private val viewBinding: FragmentAccountSettingsBinding by viewBindingFragment(FragmentAccountSettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the listeners exist again right
        // after recreation and a result set by a child dialog is delivered once this fragment is
        // STARTED.
        childFragmentManager.setFragmentResultListener(
            "delete_account",
            this,
            AccountSettingsResultListener(this, 2)
        )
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
            toolbar.setNavigationOnClickListener(SwitchClickListener(this@AccountSettingsFragment, 2))
            includeDeleteAccountCard.card.setOnClick {
                val viewModel = createViewModel()
                viewModel.accountDelete(true)
            }
            includeNameCard.imageViewEditAccountName.setOnClick {
                val viewModel = createViewModel()
                viewModel.accountNameEdit(true, "")
            }
            includeLoyaltyCard.switchYasnolov.setOnCheckedListener { isChecked ->
                if (isChecked) {
                    val viewModel = createViewModel()
                    viewModel.accountConnectLoyalty()
                } else {
                    val viewModel = createViewModel()
                    viewModel.accountDisconnectLoyalty(true)
                }
            }
            lifecycleScope.launch {
                // Collection stays active while the fragment is at least CREATED, so it continues
                // while the fragment is stopped, not only while it is visible.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().stateReadOnly.collect(
                        collector = AccountSettingsStateCollector(this@AccountSettingsFragment, this@with)
                    )
                }
            }
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    createViewModel().singleEventFlow.collect(
                        androidx.compose.material.ripple.e_2(this@AccountSettingsFragment, 3, this@with)
                    )
                }
            }
        }
    }

    /**
     * viewModels() only builds the ViewModel on the first value access, which has to happen after
     * the fragment is attached.
     */
    private val viewModelDelegate: Lazy<AccountSettingsViewModel> = viewModels()

    /**
     * Returns the value cached by the Lazy, so the repeated calls in the click handlers and
     * collectors all reach the same ViewModel instance.
     */
    override fun createViewModel(): AccountSettingsViewModel = viewModelDelegate.value
}
