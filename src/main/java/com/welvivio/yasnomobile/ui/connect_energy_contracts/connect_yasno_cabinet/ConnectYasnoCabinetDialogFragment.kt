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
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import androidx.fragment.app.FragmentManager
import com.welvivio.domain.models.energy_common.CustomerType

@AndroidEntryPoint
class ConnectYasnoCabinetDialogFragment : HiltInjectableDialog(R.layout.dialog_connect_yasno_cabinet, 15) {


    companion object {

        val TAG = ConnectYasnoCabinetDialogFragment::class.java.simpleName

        /**
         * Built from TAG, so renaming the class changes the key that any result listener must
         * match.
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
            val arguments = bundleOf("ARGUMENT_CUSTOMER_TYPE" to customerType.ordinal)
            accountId?.let { arguments.putInt("ARGUMENT_ACCOUNT_ID", it) }
            login?.let { arguments.putString("login", it) }
            ConnectYasnoCabinetDialogFragment()
                .apply { this.arguments = arguments }
                .show(fragmentManager, TAG)
        }
    }

    val viewModel: ConnectYasnoCabinetViewModel by viewModels()

    private val viewBinding by viewBindingFragment(DialogConnectYasnoCabinetBinding::bind)

    /**
     * Lazy, so one watcher instance is created per fragment and reused on each attach.
     */
    private val loginTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { s: CharSequence? ->
                viewModel.updateLogin(input = s.toString().trim())
                with(viewBinding) { textInputLoginLayout.isErrorEnabled = false }
            }
        )
    }

    private val passwordTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            afterTextChanged = { s: CharSequence? ->
                viewModel.updatePassword(input = s.toString())
                with(viewBinding) { textInputPasswordLayout.isErrorEnabled = false }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Taps outside the sheet do not dismiss it.
            setCanceledOnTouchOutside(false)

            (this as BottomSheetDialog)
            behavior.apply {
                // With skipCollapsed, dragging down hides the sheet instead of stopping at a
                // collapsed height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            buttonContinue.setOnClickListener {

                viewModel.connectYasnoCabinetContracts()
            }

            textForgotPassword.setOnClickListener {
                showSupportDialog()// reset password.
            }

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

            this@ConnectYasnoCabinetDialogFragment.lifecycleScope.launch {
                // Tied to the fragment's lifecycle rather than the view's, so collection runs
                // whenever the fragment is at least CREATED, including while stopped.
                this@ConnectYasnoCabinetDialogFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect(
                        StateCollector(
                            viewBinding = this@with,
                            dialogFragment = this@ConnectYasnoCabinetDialogFragment,
                        )
                    )
                }
            }

            this@ConnectYasnoCabinetDialogFragment.lifecycleScope.launch {
                // Same lifecycle rule as the state collector above, so one-off events are also
                // handled while the fragment is stopped.
                this@ConnectYasnoCabinetDialogFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.singleEventFlow.collect(
                        SingleEventFlowCollector(
                            dialogFragment = this@ConnectYasnoCabinetDialogFragment,
                            viewBinding = this@with,
                        )
                    )
                }
            }
        }

    }

}

/**
 * Records the support click, then opens the support sheet over this dialog (the forgot-password
 * link of the sheet: the password is reset through support).
 */
private fun ConnectYasnoCabinetDialogFragment.showSupportDialog() {
    analyticsService.track(OpenSupportDialogButtonClickEvent.INSTANCE)
    YasnoSupportBottomSheetDialog.showSupportDialog(this)
}

/**
 * Renders the sheet's states: while a request runs the continue button is off; the form state
 * brings back the typed login and password and shows the field errors of the last attempt.
 */
private class StateCollector(
    private val viewBinding: DialogConnectYasnoCabinetBinding,
    private val dialogFragment: ConnectYasnoCabinetDialogFragment,
) : FlowCollector<ConnectYasnoCabinetState> {

    override suspend fun emit(value: ConnectYasnoCabinetState) {
        with(viewBinding) {
            buttonContinue.isEnabled = value !is ConnectYasnoCabinetLoading
            if (value is ConnectYasnoCabinetData) {
                if (textInputLogin.text.toString() != value.login) {
                    textInputLogin.setText(value.login)
                }
                if (textInputPassword.text.toString() != value.password) {
                    textInputPassword.setText(value.password)
                }
                val errors = value.fieldErrors
                val authMessage = errors?.resolveMessage(dialogFragment.resources)
                textInputLoginLayout.error = value.formattedLoginError ?: authMessage
                textInputPasswordLayout.error = value.formattedPasswordError
            }
        }
    }
}

/**
 * Handles the sheet's one-off events: success posts the result under requestKeySuccess (with the
 * account id of the arguments, when given) and closes the sheet; the others go to the shared
 * handler, whose retry reruns the connect request.
 */
private class SingleEventFlowCollector(
    private val dialogFragment: ConnectYasnoCabinetDialogFragment,
    private val viewBinding: DialogConnectYasnoCabinetBinding,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is CloseWithSuccessResult) {
            val result = bundleOf(ConnectYasnoCabinetDialogFragment.KEY_IS_SUCCESS to true)
            dialogFragment.arguments?.takeIf { it.containsKey("ARGUMENT_ACCOUNT_ID") }?.let {
                result.putInt("ARGUMENT_ACCOUNT_ID", it.getInt("ARGUMENT_ACCOUNT_ID"))
            }
            dialogFragment.setFragmentResult(ConnectYasnoCabinetDialogFragment.requestKeySuccess, result)
            dialogFragment.dismiss()
        } else {
            viewBinding.buttonContinue.isEnabled = true
            dialogFragment.handleEvent(value) { dialogFragment.viewModel.connectYasnoCabinetContracts() }
        }
    }
}
