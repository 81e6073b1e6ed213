/*
 * Shows a bottom-sheet dialog where the user types a legal entity number and gets back the
 * matching legal data. onViewCreated wires up the number field, the continue button and the
 * conditions link. While the dialog is at least STARTED, it feeds the view model's state to
 * LegalEntityStateCollector and its one-off events to LegalEntityEventCollector. The static
 * onInputChanged checks the text, pushes it to the view model with an error state and asks for a
 * lookup once the number is valid. A found entity is published as a fragment result under
 * resultRequestKey.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindLegalEntityBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.FocusChangeHandler
import com.welvivio.yasnomobile.utils.DocumentOpener
import com.welvivio.yasnomobile.utils.MessageUtils
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ViewClickHandler
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

class FindLegalEntityBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_find_legal_entity, 23) {

    private val viewBinding: DialogFindLegalEntityBinding by viewBindingFragment(DialogFindLegalEntityBinding::bind)

    /**
     * Public so that onInputChanged in the companion can reach the view model from outside the
     * instance.
     */
    val viewModel: FindLegalEntityViewModel by viewModels()

    /** Called once a legal entity was found, before the dialog closes; null when none was given. */
    internal var onLegalEntityFound: (() -> Unit)? = null

    /**
     * Read in onViewCreated, so injection must finish before the view is created or the lateinit
     * access throws.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            conditionsTextView.apply {
                // The feature toggle controls only visibility; the linked text below is set either
                // way.
                isVisible = featureManager.isEnabled(Feature.NewOnboarding)
                MessageUtils.setTextWithLink(
                    this,
                    requireContext().getString(R.string.business_find_entrepreneur_condition_full_title),
                    requireContext().getString(R.string.business_find_entrepreneur_condition_url_part)
                ) {
                    // If the dialog is no longer attached, context is null and tapping the link
                    // does nothing.
                    this@FindLegalEntityBottomSheetDialog.context?.let { context ->
                        DocumentOpener.openLink(
                            context,
                            "https://files.example/terms/agreement_business.pdf",
                            childFragmentManager,
                        )
                    }
                }
            }
            textInputNumber.run {
                addTextChangedListener(
                    MultiTypeTextWatcher(
                        this@FindLegalEntityBottomSheetDialog, 3
                    )
                )
                setOnFocusChangeListener(
                    FocusChangeHandler(
                        this@FindLegalEntityBottomSheetDialog, 3
                    )
                )
                // Gives the number field focus as soon as the dialog appears.
                requestFocus()
            }
            buttonContinue.setOnClickListener(
                ViewClickHandler(this@with, 11, this@FindLegalEntityBottomSheetDialog)
            )
        }
        with(viewBinding){
            // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and
            // starts it again on return, so the state is not rendered while the dialog is stopped.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.stateReadOnly.collect(
                        LegalEntityStateCollector(this@with, this@FindLegalEntityBottomSheetDialog)
                    )
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(
                    LegalEntityEventCollector(this@FindLegalEntityBottomSheetDialog)
                )
            }
        }

    }

    companion object {
        private val logTag = FindLegalEntityBottomSheetDialog::class.java.simpleName

        /** The tag the dialog is shown under (the class's simple name), for Java callers. */
        @JvmField
        val LOG_TAG: String = logTag
        /**
         * LegalDataRequestListener compares incoming request keys against this value, so both
         * sides must use it.
         */
        val resultRequestKey = FindLegalEntityBottomSheetDialog::class.java.simpleName

        // Updates the input state and starts the lookup once the number has exactly eight digits.
        fun onInputChanged(binding: DialogFindLegalEntityBinding, findLegalEntityBottomSheetDialog: FindLegalEntityBottomSheetDialog) {
            val text = binding.textInputNumber.text?.toString().orEmpty()
            // matches needs the whole string to be eight digits. "12345678" passes, while
            // "1234567" and "12345678 " with a trailing space fail.
            val enabled = text.matches(Regex("\\d{8}"))
            // Blank or whitespace-only text maps to INVALID_NUMBER, any other text that is not
            // eight digits maps to NOT_FOUND, and a valid number maps to TIMEOUT.
            val errorMessage = when {
                text.trim().isEmpty() -> InvalidNumberError.INVALID_NUMBER
                !enabled -> NotFoundError.NOT_FOUND
                else -> TimeoutError.TIMEOUT
            }
            // The raw, untrimmed text is stored, even when it fails validation.
            findLegalEntityBottomSheetDialog.viewModel.updateFindLegalNumberState(
                numberText = text,
                errorState = errorMessage
            )
            if (enabled) {
                findLegalEntityBottomSheetDialog.viewModel.findLegalEntity(text)
            }
        }
    }

}

/**
 * A dialog that calls [onLegalEntityFound] once a legal entity was found, before it closes.
 */
fun FindLegalEntityBottomSheetDialog(onLegalEntityFound: () -> Unit): FindLegalEntityBottomSheetDialog =
    FindLegalEntityBottomSheetDialog().also { it.onLegalEntityFound = onLegalEntityFound }

/**
 * Renders the lookup state on the dialog: the continue button takes no taps while a lookup runs,
 * and a lookup that failed for an unknown reason shows its error.
 */
class LegalEntityStateCollector(
    private val binding: DialogFindLegalEntityBinding,
    private val dialog: FindLegalEntityBottomSheetDialog,
) : FlowCollector<LegalEntityState> {
    override suspend fun emit(value: LegalEntityState) {
        // Enabled for every state except LegalEntityIdleState.
        binding.buttonContinue.isEnabled = value !is LegalEntityIdleState
        // Only a LegalEntityDataState carries an error. Any other state yields null, so nothing is
        // shown.
        val error = (value as? LegalEntityDataState)?.errorState
        if (error is UnknownErrorEffect) {
            // If the dialog has no view yet or any more, the error is dropped.
            dialog.view?.let { MessageUtils.showError(it, error.throwable) }
        }
    }
}

/**
 * Hands a found legal entity to the dialog's caller under the dialog's result key, then closes the
 * dialog.
 */
class LegalEntityEventCollector(
    private val dialog: FindLegalEntityBottomSheetDialog,
) : FlowCollector<LegalEntityEvent> {
    override suspend fun emit(value: LegalEntityEvent) {
        // Every other event type is ignored.
        if (value is LegalEntityResultEvent) {
            // The key "BUNDLE_KEY_LEGAL_DATA" must match the one LegalDataRequestListener reads.
            dialog.setFragmentResult(
                FindLegalEntityBottomSheetDialog.resultRequestKey,
                bundleOf("BUNDLE_KEY_LEGAL_DATA" to value.legalData)
            )
            // Runs after the result is set but before the dismiss.
            dialog.onLegalEntityFound?.invoke()
            dialog.dismiss()
        }
    }
}
