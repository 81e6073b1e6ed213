/*
 * Shows a form for linking an account by login or phone and password, and switches the screen
 * between the form, a loading view, a success animation and a full-screen error as the view
 * model's state flow changes. Input flows one way: the text watchers, the region drop-down and the
 * buttons call into the view model. The state collector writes the model's login and password back
 * into the fields only when they differ or are empty. One-off events arrive on a second flow: a
 * missing contract opens a blocking warning sheet, and every other event is passed to a collector
 * object. formatPhoneInput runs on focus changes, on region changes and after each form state, and
 * success is reported through a fragment result when the result animation finishes.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.utils.hideKeyboard
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.core_ui.views.drop_down.YasnoDropDownItem
import com.welvivio.domain.models.contract.ConnectAuthType
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.PersonalAccountAddEntryNotFoundOkClick
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthBottomSheetFieldChangeEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthContinueClickEvent
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthField
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthForgotPasswordClickEvent
import com.welvivio.yasnomobile.databinding.FragmentConnectYasnoCabinetBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.utils.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import kotlinx.coroutines.launch

/**
 * Form screen whose base class is typed with ConnectYasnoCabinetState as its state, Any as its
 * event type and this view binding and view model.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class ConnectYasnoCabinetFragment :
    Hilt_ConnectYasnoCabinetFragment<ConnectYasnoCabinetState, Any, FragmentConnectYasnoCabinetBinding, ConnectYasnoCabinetViewModel>() {

    companion object {
        /**
         * Key of the fragment result sent when the success animation ends; a listener registered
         * under this key learns that linking succeeded.
         */
        const val REQUEST_KEY_SUCCESS = "ConnectYasnoCabinetFragment_request_key_success"
    }

    val viewBinding by viewBinding(FragmentConnectYasnoCabinetBinding::bind)

    override val viewModel: ConnectYasnoCabinetViewModel by viewModels()

    /**
     * The error dialogs' buttons: retry sends the request again, support opens the support sheet,
     * and their confirmation leaves the form open for another attempt.
     */
    val retryConnect: () -> Unit = { viewModel.connectYasnoCabinetContracts() }

    val showSupport: () -> Unit = { YasnoSupportBottomSheetDialog.showSupportDialog(this) }

    val keepSheet: () -> Unit = {}

    /** A new region was picked: the login, now set up for its sign-in type, is formatted again. */
    fun onRegionChanged() = formatPhoneInput()

    // region UI

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            // The region picker is shown only for the isDniproConnect flow; otherwise region
            // changes never come from this screen.
            dropDownRegions.isVisible = viewModel.isDniproConnect

            buttonContinue.setOnClick {
                analyticsService.logEvent(
                    PersonalAccountAuthContinueClickEvent(
                        customerType = viewModel.customerType,
                    )
                )
                // The keyboard is hidden before the request, so it does not cover the loading view
                // that the next state shows.
                this@ConnectYasnoCabinetFragment.view?.hideKeyboard()
                viewModel.connectYasnoCabinetContracts()
            }

            textForgotPassword.setOnClick {
                analyticsService.logEvent(
                    PersonalAccountAuthForgotPasswordClickEvent(
                        customerType = viewModel.customerType,
                    )
                )
                // Consumers are sent to the account-number screen with an empty bundle; any other
                // customer type is handled by the view model's forgotPassword.
                if (viewModel.customerType == CustomerType.Consumer) {
                    findNavController()
                        .navigate(
                            R.id.action_connectYasnoCabinetFragment_to_connectPersonalAccountNumberFragment,
                            bundleOf()
                        )
                } else {
                    viewModel.forgotPassword()
                }
            }

            dropDownRegions.setOnItemSelectedListener {
                viewModel.updateRegion(it)
            }

            // The analytics field follows the current auth type: Phone for PhonePassword, and
            // Login for every other type, Unknown included.
            textInputLoginLayout.onAnalyticsInput = {
                analyticsService.logEvent(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        customerType = viewModel.customerType,
                        field = when (viewModel.authType) {
                            ConnectAuthType.PhonePassword -> PersonalAccountAuthField.Phone
                            else -> PersonalAccountAuthField.Login
                        },
                    )
                )
            }

            textInputLogin.addTextChangedListener(loginTextWatcher)
            // Runs on both focus gain and focus loss, because formatPhoneInput picks its branch
            // from hasFocus: it shows the raw +380 form while editing and the spaced mask after
            // leaving the field.
            textInputLogin.setOnFocusChangeListener { _, _ ->
                formatPhoneInput()
            }

            textInputPasswordLayout.onAnalyticsInput = {
                analyticsService.logEvent(
                    PersonalAccountAuthBottomSheetFieldChangeEvent(
                        customerType = viewModel.customerType,
                        field = PersonalAccountAuthField.Password,
                    )
                )
            }
            textInputPassword.addTextChangedListener(passwordTextWatcher)

            // repeatOnLifecycle(CREATED) keeps collecting while the view lifecycle is at least
            // CREATED, so updates still arrive while the screen is stopped, and collection ends
            // when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect { data ->
                        when (data) {
                            is ConnectYasnoCabinetData -> {
                                linearLayoutData.isVisible = true
                                linearLayoutLoading.isVisible = false
                                errorMessageView.isVisible = false

                                // Regions are sorted by display name, each item carries its region
                                // object as its tag, and data.region is passed as the current
                                // selection; when regions is null the drop-down keeps its items.
                                data.regions?.apply {
                                    dropDownRegions.setItems(
                                        this
                                            .sortedBy { it.displayName }
                                            .map { region ->
                                                YasnoDropDownItem(
                                                    text = region.displayName,
                                                    tag = region
                                                )
                                            }
                                        ,
                                        data.region,
                                    )
                                }

                                // An auth error is shown on the region picker; a null error clears
                                // it.
                                dropDownRegions.error = data.authError?.resolveMessage(resources)

                                buttonContinue.isEnabled = data.inputEnabled

                                textForgotPassword.text = data.customerType.getForgotPasswordText(
                                    resources = resources,
                                    authType = data.resolveAuthType(),
                                )
                                // The link is shown only when the state carries a public offer
                                // URL, whatever text was set just above.
                                textForgotPassword.isVisible = data.publicOfferUrl != null

                                // The hint and keyboard come from the auth type resolved by the
                                // state, not from viewModel.authType, which formatPhoneInput
                                // reads.
                                when (data.resolveAuthType()) {
                                    ConnectAuthType.PhonePassword -> {
                                        textInputLoginLayout.hint = resources.getString(R.string.login_by_phone)
                                        // formatPhoneInput replaces the whole filter array, 13
                                        // while focused and none once unfocused, so this length 20
                                        // limit holds only until that function runs.
                                        textInputLogin.filters += InputFilter.LengthFilter(20)
                                        textInputLogin.inputType =
                                            InputType.TYPE_CLASS_PHONE or InputType.TYPE_NUMBER_VARIATION_NORMAL
                                    }

                                    ConnectAuthType.LoginPassword -> {
                                        textInputLoginLayout.hint = resources.getString(R.string.login)
                                        textInputLogin.inputType =
                                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                        // With a login already filled in, the keyboard is hidden
                                        // so it does not open over a prefilled form.
                                        if (!textInputLogin.text.isNullOrEmpty()) {
                                            textInputLogin.hideKeyboard()
                                        }
                                    }

                                    // A region with an unknown auth type keeps the form as it is.
                                    ConnectAuthType.Unknown -> Unit
                                }

                                // setText would fire the watchers and push the same value back
                                // into the view model, so a field is rewritten only when it is
                                // empty or differs from the state.
                                data.let { d ->
                                    if (d.password.isEmpty() || textInputPassword.text.toString() != d.password) {
                                        textInputPassword.setText(d.password)
                                    }
                                    if (d.login.isEmpty() || textInputLogin.text.toString() != d.login) {
                                        textInputLogin.setText(d.login)
                                    }
                                    // Called after the login may have been replaced, so a value
                                    // written from state still gets the prefix or the mask for the
                                    // current focus.
                                    formatPhoneInput()
                                }

                                textInputLoginLayout.error = data.formattedLoginError
                                textInputPasswordLayout.error = data.formattedPasswordError

                            }

                            is ConnectYasnoCabinetReady -> {
                                linearLayoutData.isVisible = false
                                // Only the loading view is shown while the request runs.
                                linearLayoutLoading.isVisible = true
                                errorMessageView.isVisible = false
                            }

                            is ConnectYasnoCabinetSuccess -> {
                                linearLayoutData.isVisible = false
                                linearLayoutLoading.isVisible = false
                                errorMessageView.isVisible = false

                                animationViewResult.repeatMode = LottieDrawable.RESTART
                                // A repeat count of zero plays the animation once, so
                                // onAnimationEnd fires once for each play.
                                animationViewResult.repeatCount = 0
                                animationViewResult.addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}

                                    override fun onAnimationEnd(animation: Animator) {
                                        // The bundle is empty; the request key alone signals
                                        // success.
                                        setFragmentResult(REQUEST_KEY_SUCCESS, bundleOf())
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}

                                    override fun onAnimationRepeat(animation: Animator) {}
                                })
                                animationViewResult.playAnimation()
                            }

                            is DataError -> {
                                linearLayoutData.isVisible = false
                                linearLayoutLoading.isVisible = false
                                errorMessageView.isVisible = true

                                // Falls back to the generic error text when the error has no
                                // formatted text; the retry button sends the same request as the
                                // continue button.
                                errorMessageView.setFullViewData(
                                    title = data.formattedText
                                        ?: (resources.getString(R.string.something_went_wrong_text)),

                                    buttonText = resources.getString(R.string.retry),
                                    buttonAction = { viewModel.connectYasnoCabinetContracts() },
                                )
                            }

                            else -> {
                                // Any other state is shown the same way as DataError.
                                linearLayoutData.isVisible = false
                                linearLayoutLoading.isVisible = false
                                errorMessageView.isVisible = true

                                errorMessageView.setFullViewData(
                                    title = data.formattedText
                                        ?: resources.getString(R.string.something_went_wrong_text),

                                    buttonText = resources.getString(R.string.retry),
                                    buttonAction = { viewModel.connectYasnoCabinetContracts() },
                                )
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // One-off events are collected in their own coroutine, next to the state
                    // collector.
                    viewModel.singleEventFlow.collect { event ->
                        when (event) {

                            is ContractNotFound -> {
                                // The sheet cannot be dismissed by cancelling. Its only button
                                // takes its label from the event and logs the not-found OK click
                                // when pressed.
                                showOneButtonMessageBottomSheetDialog(
                                    imageRes = R.drawable.ic_yasno_warning,
                                    imagePadding = resources.getDimension(R.dimen.default_padding_small).toInt(),
                                    title = resources.getString(R.string.energy_contracts_add_yasno_account_contract_not_found_title),
                                    message = resources.getString(R.string.energy_contracts_add_yasno_cabinet_contract_not_found_subtitle),
                                    status = YasnoAlertStatus.Error,
                                    primaryButton = getString(event.farewell.warningModal.actionButtonTitle) to {
                                        analyticsService.logEvent(
                                            PersonalAccountAddEntryNotFoundOkClick(
                                                customerType = viewModel.customerType,
                                            )
                                        )
                                    },
                                    preventFromCancel = true,
                                )
                            }

                            else -> {
                                // Every other event goes to the screen's collector: field errors,
                                // the error dialogs, success.
                                ConnectYasnoCabinetCollector(this@ConnectYasnoCabinetFragment, this@with, 0)
                                    .emit(event)
                            }

                        }
                    }
                }
            }
        }

    }

    // endregion

    // region Text change and focus listeners

    val loginTextWatcher by lazy {
        // The login is trimmed before it reaches the view model. Each change also turns off the
        // layout's error, so an old error disappears as soon as the user types.
        MultiTypeTextWatcher(
            onAfterTextChanged = {
                viewModel.updateLogin(it.toString().trim())
                viewBinding.textInputLoginLayout.isErrorEnabled = false
            }
        )
    }

    // endregion

    // region Text change and focus listeners

    val passwordTextWatcher by lazy {
        // The password is passed on untrimmed, so spaces stay part of it; typing clears the
        // password error the same way the login watcher clears the login error.
        MultiTypeTextWatcher(
            onAfterTextChanged = {
                viewModel.updatePassword(it.toString())
                viewBinding.textInputPasswordLayout.isErrorEnabled = false
            }
        )
    }

    // endregion

    // region Formatters

    fun formatPhoneInput() {

        // Only LoginPassword skips formatting; PhonePassword and Unknown are both formatted as
        // phone numbers.
        if (viewModel.authType == ConnectAuthType.LoginPassword) return

        with(viewBinding) {
            // Only spaces are removed, so a masked value turns back into its raw digits and plus
            // sign.
            val currentPhone = textInputLogin.text.toString()
                .replace(" ", "").trim()

            when {
                // Focused and either empty or still holding mask spaces: empty becomes "+380", and
                // "+380 50 123 45 67" becomes "+380501234567". The cap is 13, the length of "+380"
                // plus nine digits, and the cursor moves to the end.
                textInputLogin.hasFocus() && (currentPhone.isEmpty() || currentPhone != textInputLogin.text.toString()) -> {
                    val formattedText = currentPhone.ifEmpty { "+380" }
                    textInputLogin.filters = arrayOf(InputFilter.LengthFilter(13))
                    textInputLogin.setText(formattedText)
                    textInputLogin.setSelection(formattedText.length)
                }

                // Reached only for non-empty text without spaces that lacks the prefix. The first
                // three characters are dropped and "+380" is put in front, so "0501234567" becomes
                // "+3801234567"; shorter text such as "+38" becomes just "+380". Focused text that
                // already starts with +380 and has no spaces is left unchanged.
                textInputLogin.hasFocus() && !currentPhone.startsWith("+380") -> {
                    val withEmptyText = "+380" +
                        if (currentPhone.length >= 4) {
                            currentPhone.substring(3)
                        } else {
                            ""
                        }
                    textInputLogin.setText(withEmptyText)
                    textInputLogin.setSelection(withEmptyText.length)
                }

                // Unfocused: the mask turns "+380501234567" into "+380 50 123 45 67", which is 17
                // characters, so the filters are cleared first to keep the 13 limit from cutting
                // it.
                !textInputLogin.hasFocus() -> {
                    textInputLogin.filters = arrayOf()
                    textInputLogin.setText(
                        AppHelpers.formatWithMask(currentPhone, "+[___] [__] [___] [__] [__]").formattedText.text
                    )
                }
            }
        }

    }

    // endregion
}
