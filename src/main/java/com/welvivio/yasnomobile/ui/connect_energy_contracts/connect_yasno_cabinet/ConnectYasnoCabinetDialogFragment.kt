/*
 * Shows a login-and-password bottom sheet whose input feeds ConnectYasnoCabinetViewModel and whose
 * screen follows that view model's output. Edits pass through two lazy watchers into updateLogin
 * and updatePassword, field input is reported to analytics with the current customer type, and the
 * two buttons go to YasnoCabinetClickListener. The state flow and the single-event flow are each
 * collected by a YasnoCabinetStateCollector while the lifecycle is at least CREATED. Callers open
 * the sheet through the companion's show.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthBottomSheetFieldChangeEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthField
import com.welvivio.yasnomobile.databinding.DialogConnectYasnoCabinetBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.welvivio.domain.models.energy_common.CustomerType

@AndroidEntryPoint
class ConnectYasnoCabinetDialogFragment : HiltInjectableDialog(R.layout.dialog_connect_yasno_cabinet, 15) {


    companion object {

        val TAG = ConnectYasnoCabinetDialogFragment::class.java.simpleName

        /**
         * Built once from TAG, giving ConnectYasnoCabinetDialogFragment_request_key_success;
         * requestKey returns this same string.
         */
        val requestKeySuccess = "${TAG}_request_key_success"

        /** The key of the sheet's result; its bundle holds [KEY_IS_SUCCESS]. */
        fun requestKey(): String = requestKeySuccess

        const val KEY_IS_SUCCESS = com.welvivio.yasnomobile.ui.connect_energy_contracts.KEY_IS_SUCCESS

        /**
         * Opens the sheet over [fragmentManager] for the given customer type; for an account that
         * needs authorization again, [accountId] comes back with the result and [login] fills the
         * login field.
         */
        fun show(fragmentManager: FragmentManager, customerType: CustomerType, accountId: Int? = null, login: String? = null) {
            // The customer type is saved as its ordinal, so the first CustomerType entry goes in
            // as 0. The reading side must map the number back, and reordering the enum would
            // change what saved arguments mean.
            val arguments = bundleOf("ARGUMENT_CUSTOMER_TYPE" to customerType.ordinal)
            // A null accountId or login leaves its key out of the bundle entirely, so readers must
            // test for the key's presence instead of expecting a stored null.
            accountId?.let { arguments.putInt("ARGUMENT_ACCOUNT_ID", it) }
            login?.let { arguments.putString("login", it) }
            ConnectYasnoCabinetDialogFragment()
                .apply { this.arguments = arguments }
                .show(fragmentManager, TAG)
        }
    }

    val viewModel: ConnectYasnoCabinetViewModel by viewModels()

    /**
     * The error dialogs' buttons: retry sends the request again, support opens the support sheet,
     * and their confirmation leaves this sheet open for another attempt.
     */
    val retryConnect: () -> Unit = { viewModel.connectYasnoCabinetContracts() }

    val showSupport: () -> Unit = { YasnoSupportBottomSheetDialog.showSupportDialog(this) }

    val keepSheet: () -> Unit = {}

    private val viewBinding by viewBindingFragment(DialogConnectYasnoCabinetBinding::bind)

    /**
     * Lazy, so there is one watcher per fragment instance. Login text is trimmed before it reaches
     * the view model, turning " user " into "user", and any error shown on the field is switched
     * off on the next edit.
     */
    val loginTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { s: CharSequence? ->
                viewModel.updateLogin(input = s.toString().trim())
                with(viewBinding) { textInputLoginLayout.isErrorEnabled = false }
            }
        )
    }

    /**
     * Unlike the login, the password goes to the view model untrimmed, so leading and trailing
     * spaces count as typed.
     */
    val passwordTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { s: CharSequence? ->
                viewModel.updatePassword(input = s.toString())
                with(viewBinding) { textInputPasswordLayout.isErrorEnabled = false }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Taps outside the sheet no longer dismiss it; cancelling by back press is not changed
            // here.
            setCanceledOnTouchOutside(false)

            (this as BottomSheetDialog)
            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            // Both taps go to YasnoCabinetClickListener and are told apart only by the integer
            // passed, so 0 here and 1 below must match what that class expects.
            buttonContinue.setOnClickListener(YasnoCabinetClickListener(this@ConnectYasnoCabinetDialogFragment, 0))

            textForgotPassword.setOnClickListener(YasnoCabinetClickListener(this@ConnectYasnoCabinetDialogFragment, 1))

            // Sends a Login field event with the customer type read when the callback fires,
            // separately from the text watcher that stores the value.
            textInputLoginLayout.setOnAnalyticsInput {
                analyticsService.track(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        customerType = viewModel.customerType,
                        field = PersonalAccountAuthField.Login,
                    )
                )
            }

            textInputLogin.addTextChangedListener(loginTextWatcher)

            textInputPasswordLayout.setOnAnalyticsInput {
                analyticsService.track(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        customerType = viewModel.customerType,
                        field = PersonalAccountAuthField.Password,
                    )
                )
            }

            textInputPassword.addTextChangedListener(passwordTextWatcher)

            // State and events each get their own coroutine because collect suspends until its
            // flow completes, so a second collect in the same block would not start in the
            // meantime. repeatOnLifecycle restarts collection each time the lifecycle reaches
            // CREATED.
            this@ConnectYasnoCabinetDialogFragment.lifecycleScope.launch {
                this@ConnectYasnoCabinetDialogFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Both collectors get the binding and this fragment, but in opposite order;
                    // YasnoCabinetStateCollector's constructors decide which order handles state
                    // and which handles single events.
                    viewModel.stateReadOnly.collect(
                        YasnoCabinetStateCollector(
                            this@with,
                            this@ConnectYasnoCabinetDialogFragment,
                        )
                    )
                }
            }

            this@ConnectYasnoCabinetDialogFragment.lifecycleScope.launch {
                this@ConnectYasnoCabinetDialogFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.singleEventFlow.collect(
                        YasnoCabinetStateCollector(
                            this@ConnectYasnoCabinetDialogFragment,
                            this@with,
                        )
                    )
                }
            }
        }

    }

}
