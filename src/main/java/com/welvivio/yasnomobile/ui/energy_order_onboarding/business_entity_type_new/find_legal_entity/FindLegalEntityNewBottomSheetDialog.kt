/*
 * Lets the user enter an 8-digit number and look up a legal entity by it. The continue button
 * passes the field text to handleNumberInput. That sets a state on the view model and, for valid
 * input only, starts findLegalEntity. While the dialog is started, two coroutines collect from the
 * view model. The state flow goes to LegalEntityNewStateCollector, which toggles the button and
 * shows unknown errors. The single-event flow goes to LegalEntityNewEventCollector, which posts
 * the found data as a fragment result under REQUEST_KEY and then dismisses the dialog.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindLegalEntityNewBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.FocusChangeHandler
import com.welvivio.yasnomobile.utils.DocumentOpener
import com.welvivio.yasnomobile.utils.MessageUtils
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

class FindLegalEntityNewBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_find_legal_entity_new, 25) {

    private val viewBinding: DialogFindLegalEntityNewBinding by viewBindingFragment(DialogFindLegalEntityNewBinding::bind)

    val viewModel: FindLegalEntityNewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {

            val legalEntityTitle = getString(R.string.business_find_entrepreneur_condition_full_title)
            val urlPart = getString(R.string.business_find_entrepreneur_condition_url_part)
            // Makes the urlPart portion of the full title tappable. A tap opens the agreement
            // document only while the dialog has a context, since context is null otherwise.
            MessageUtils.setTextWithLink(
                conditionsTextView,
                legalEntityTitle,
                urlPart
            ) {
                context?.let {
                    DocumentOpener.openLink(
                        it,
                        "https://docs.energy-supplier.example/files/business_user_agreement.pdf",
                        childFragmentManager
                    )
                }
            }

            textInputNumber.apply {

                addTextChangedListener(MultiTypeTextWatcher(this@FindLegalEntityNewBottomSheetDialog, 4))

                onFocusChangeListener = FocusChangeHandler(this@FindLegalEntityNewBottomSheetDialog, 4)
                requestFocus()
            }

            buttonContinue.setOnClickListener {
                // Here this is the binding from apply, not the dialog.
                handleNumberInput(this, this@FindLegalEntityNewBottomSheetDialog)
            }
        }

        // Reads the binding once, so the state collector keeps this view's binding instance.
        val binding = viewBinding

        lifecycleScope.launch {
            // Collection runs only while the dialog is at least STARTED. It is cancelled on stop
            // and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(
                    LegalEntityNewStateCollector(binding, this@FindLegalEntityNewBottomSheetDialog)
                )
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(
                    LegalEntityNewEventCollector(this@FindLegalEntityNewBottomSheetDialog)
                )
            }
        }
    }

    companion object {
        /**
         * TAG and REQUEST_KEY hold the same value, the class's simple name, and
         * ShowLegalDataCallback matches results against REQUEST_KEY.
         */
        val TAG: String = FindLegalEntityNewBottomSheetDialog::class.java.simpleName
        val REQUEST_KEY: String = FindLegalEntityNewBottomSheetDialog::class.java.simpleName

        /** The helper that shows this dialog for a screen (Java callers' companion field). */
        @JvmField
        val companion = FindLegalEntityDialogs()

        // Updates the input state and starts the lookup once exactly 8 digits are entered
        fun handleNumberInput(
            binding: DialogFindLegalEntityNewBinding,
            fragment: FindLegalEntityNewBottomSheetDialog
        ) {
            binding.apply {
                // Null field text becomes an empty string, so the checks below never see null.
                val text = textInputNumber.text?.toString().orEmpty()
                val pattern = "\\d{8}".toRegex()

                val legalNumber = text
                fragment.viewModel.updateFindLegalNumberState(
                    text,
                    when {

                        // Whitespace-only input counts as empty and gives the initial state.
                        text.trim().isEmpty() -> {
                            LegalEntityInitialState.instance
                        }

                        // matches needs the whole text to be eight digits, so "1234567" or "
                        // 12345678" gives the closed state and no lookup.
                        !text.matches(pattern) -> {
                            LegalEntityClosedState.instance
                        }

                        else -> {
                            LegalEntityDismissedState.instance
                        }
                    }
                )

                // Only full 8-digit input such as "12345678" starts a lookup, and only after its
                // state has been set.
                if (text.matches(regex = pattern)) {
                    fragment.viewModel.findLegalEntity(legalNumber)
                }
            }
        }

    }

}

/**
 * Renders the lookup state on the dialog: the continue button takes no taps while a lookup runs
 * (the empty state), and a lookup that failed for an unknown reason shows its error.
 */
class LegalEntityNewStateCollector(
    private val binding: DialogFindLegalEntityNewBinding,
    private val dialog: FindLegalEntityNewBottomSheetDialog,
) : FlowCollector<LegalEntityBaseState> {
    override suspend fun emit(value: LegalEntityBaseState) {
        // Any state other than LegalEntityEmptyState enables the button again.
        binding.buttonContinue.isEnabled = value !is LegalEntityEmptyState
        // States that are not LegalEntityUiState carry no error, and other error kinds are not
        // shown here.
        val error = (value as? LegalEntityUiState)?.errorState
        if (error is UnknownErrorState) {
            // If the dialog's view is already gone, the error is dropped.
            dialog.view?.let { MessageUtils.showError(it, error.throwable) }
        }
    }
}

/**
 * Hands a found legal entity to the dialog's caller under [FindLegalEntityNewBottomSheetDialog.REQUEST_KEY],
 * then closes the dialog.
 */
class LegalEntityNewEventCollector(
    private val dialog: FindLegalEntityNewBottomSheetDialog,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Events of any other type are ignored.
        if (value is LegalEntityResult) {
            // The data goes under BUNDLE_KEY_LEGAL_DATA, the key ShowLegalDataCallback reads on
            // older Android versions.
            dialog.setFragmentResult(
                FindLegalEntityNewBottomSheetDialog.REQUEST_KEY,
                bundleOf("BUNDLE_KEY_LEGAL_DATA" to value.legalData)
            )
            dialog.dismiss()
        }
    }
}
