/*
 * Gathers a personal account number, a FIO value and, when enabled, a region, and passes each edit
 * to ConnectPersonalAccountNumberViewModel as it happens. The continue button asks the view model
 * to submit. Results come back through the uiState and singleEvent flows, each handed to a
 * PersonalAccountNumberCollector bound to this fragment and its binding. Listeners and text
 * watchers are attached in onViewCreated before collection starts. Any edit to either field hides
 * the shared error message and that field's error.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import app.binding.FragmentConnectPersonalAccountNumberBinding
import com.welvivio.yasnomobile.ui.base.CompanionArgs
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import com.welvivio.yasnomobile.utils.MessageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectPersonalAccountNumberFragment :
    Hilt_ConnectPersonalAccountNumberFragment<PersonalAccountNumberState, PersonalAccountNumberEvent, FragmentConnectPersonalAccountNumberBinding, ConnectPersonalAccountNumberViewModel>() {

    /**
     * Scoped to this fragment, so createViewModel, the listeners and both collectors all use this
     * one instance.
     */
    override val viewModel by viewModels<ConnectPersonalAccountNumberViewModel>()

    /**
     * Returns the delegated instance rather than building a new one, so the base class and this
     * fragment share one view model.
     */
    override fun createViewModel(): ConnectPersonalAccountNumberViewModel = viewModel

    /** The error dialogs' buttons: retry sends the request again, support opens the support sheet. */
    val retryConnect: () -> Unit = { viewModel.onContinueClicked() }

    val showSupport: () -> Unit = { YasnoSupportBottomSheetDialog.showSupportDialog(this) }

    /**
     * Lazy on the fragment, so one watcher is built on first attach and reused if the view is
     * created again.
     */
    val personalAccountNumberTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            onTextChanged = { personalAccountNumber ->
                with(viewBinding) {
                    errorMessageView.isVisible = false
                    // Only the trimmed value reaches the view model, so " 123 " is stored as "123"
                    // while the field itself still shows the spaces.
                    viewModel.updatePersonalAccountNumber(personalAccountNumber.toString().trim())
                    // Clears any field error left by a failed submit as soon as the user edits.
                    textInputPersonalAccountNumberLayout.isErrorEnabled = false
                }
            }
        )
    }

    /**
     * Also lazy, which lets the callback pass fioTextWatcher itself to setTextWithoutWatcher.
     */
    val fioTextWatcher: TextWatcher by lazy {
        MultiTypeTextWatcher(
            onTextChanged = { userInput ->
                with(viewBinding) {
                    errorMessageView.isVisible = false

                    // On a null value nothing is sent to the view model and the field error stays,
                    // though the message view is already hidden.
                    if (userInput != null) {
                        // Input is capped at 3 characters, so "abcd" becomes "abc", and that is what
                        // reaches updateFIO.
                        if (userInput.length > 3) {
                            // Replaces the text without re-triggering this watcher
                            MessageUtils.setTextWithoutWatcher(
                                textInputFio,
                                userInput.subSequence(0, 3).toString(),
                                fioTextWatcher
                            )
                            viewModel.updateFIO(userInput.subSequence(0, 3).toString())
                        } else {
                            viewModel.updateFIO(userInput.toString())
                        }
                        textInputFioLayout.isErrorEnabled = false
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Only the dropdown's visibility depends on the toggle; the region listener below is
            // attached either way.
            dropDownRegions.isVisible = viewModel.featureToggles.isEnabled(Feature.ConnectAccountDnipro)
            buttonContinue.setOnClickListener {
                viewModel.onContinueClicked()
            }
            dropDownRegions.setOnItemSelectedListener { item ->
                viewModel.updateRegion(item)
            }
            textInputPersonalAccountNumber.addTextChangedListener(personalAccountNumberTextWatcher)
            textInputFio.addTextChangedListener(fioTextWatcher)
            // Both collectors start from onViewCreated, so they are launched again for each new
            // view lifecycle.
            handleStatesUiState()
            handleStatesSingleEvent()
        }
    }

    private fun FragmentConnectPersonalAccountNumberBinding.handleStatesUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and stops when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted state is handed to a collector built with this fragment and this
                // binding.
                viewModel.uiState.collect(PersonalAccountNumberCollector(this@ConnectPersonalAccountNumberFragment, this@handleStatesUiState, 1))
            }
        }
    }

    private fun FragmentConnectPersonalAccountNumberBinding.handleStatesSingleEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each single event shows its field errors or error dialog, or opens the
                // connected contracts.
                viewModel.singleEvent.collect(PersonalAccountNumberCollector(this@ConnectPersonalAccountNumberFragment, this@handleStatesSingleEvent, 0))
            }
        }
    }

    /**
     * The binding is made with bind from the fragment's existing view, not inflated here.
     */
    val viewBinding by viewBindingFragment(FragmentConnectPersonalAccountNumberBinding::bind)

    companion object : CompanionArgs()
}
