/*
 * Shows a bottom-sheet dialog that collects one line of text, configured entirely from its
 * arguments bundle: title, hint, prefilled text, button labels, a request key and an opaque
 * serializable payload. Each argument is read lazily once, and onViewCreated hides the title and
 * buttons whose labels are null or empty. Continue returns the typed text with the payload as a
 * fragment result under the request key, and Cancel returns an empty bundle. Two coroutines
 * collect view-model flows for as long as the lifecycle stays at least CREATED.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.yasnomobile.R
import app.binding.DialogInputBinding
import com.welvivio.yasnomobile.ui.account.AccountEventCollector
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import java.io.Serializable
import kotlinx.coroutines.launch

class TextInputBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_input, 4) {
    companion object {
        /**
         * Keys are the class's simple name joined directly to a suffix, for example
         * "TextInputBottomSheetDialogtitle", so callers must use these constants rather than
         * literal strings.
         */
        private val keyPrefix = TextInputBottomSheetDialog::class.java.simpleName
        @JvmField val titleKey = "${keyPrefix}title"
        @JvmField val subtitleKey = "${keyPrefix}subtitle"
        @JvmField val inputKey = "${keyPrefix}inputdata"
        @JvmField val confirmationTitleKey = "${keyPrefix}confirmation_title"
        @JvmField val cancelTitleKey = "${keyPrefix}cancel_title"
        @JvmField val additionalDataKey = "${keyPrefix}_additional_data"
        @JvmField val inputDataKey = "${keyPrefix}_input_data"
    }

    private val viewBinding by viewBinding(DialogInputBinding::bind)

    private val viewModel by viewModels<TextInputBottomSheetViewModel>()

    //region arguments
    private val title by lazy {
        arguments?.getString(titleKey)
    }

    private val subtitle by lazy {
        arguments?.getString(subtitleKey)
    }

    private val inputData by lazy {
        arguments?.getString(inputKey)
    }

    private val confirmationTitle by lazy {
        arguments?.getString(confirmationTitleKey)
    }

    private val cancelTitle by lazy {
        arguments?.getString(cancelTitleKey)
    }

    /**
     * Unlike the other arguments, this key is a plain literal with no class-name prefix; without
     * it, no result is sent and the dialog just dismisses.
     */
    private val requestKey by lazy {
        arguments?.getString("request_key")
    }

    /**
     * Null when no payload was passed; it is copied unchanged into the Continue result under
     * additionalDataKey.
     */
    private val additionalData by lazy {
        arguments?.let { arguments ->
            // The typed lookup is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(additionalDataKey, Serializable::class.java)
            } else {
                arguments.getSerializable(additionalDataKey)
            }
        }
    }
    //endregion

    var initialized = false

    /** Whether the field-fill event was logged already; the text watcher logs it once. */
    var fieldFillTracked = false

    /** Cleared by FocusChangeHandler when the input loses focus. */
    var isInputFocused = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Tapping outside does not close the sheet, so the buttons remain the intended way to
        // return a result.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding

        binding.textTitle.apply {
            visibility = if (this@TextInputBottomSheetDialog.title.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = this@TextInputBottomSheetDialog.title.orEmpty()
        }

        val confirmationTitle = confirmationTitle.orEmpty()
        binding.buttonContinue.text = confirmationTitle

        binding.textInputLayout.hint = subtitle

        binding.textInput.apply {
            onFocusChangeListener = FocusChangeHandler(this@TextInputBottomSheetDialog, 0)
            addTextChangedListener(MultiTypeTextWatcher(this@TextInputBottomSheetDialog, 1))

            // Prefilled text puts the cursor at its end, so "abc" gives selection index 3.
            inputData?.let {
                setText(it)
                setSelection(it.length)
            }
        }

        binding.buttonContinue.apply {
            // With no confirmation label, the Continue button is hidden and no input result can be
            // sent.
            visibility = if (confirmationTitle.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.buttonCancel.apply {
            text = this@TextInputBottomSheetDialog.cancelTitle.orEmpty()
            visibility = if (cancelTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClick {
                requestKey?.apply {
                    val bundle = bundleOf()
                    // The same key and bundle go to the parent fragment's manager and to this
                    // dialog's own parent manager, so a listener registered in either receives the
                    // result.
                    parentFragment?.setFragmentResult(this, bundle)
                    setFragmentResult(this, bundle)
                }
                dismiss()
            }
        }

        binding.buttonContinue.setOnClick {
            val input = binding.textInput.text.toString()
            when {
                // Only a truly empty string is rejected; the error is set on the layout and the
                // dialog stays open. Input made only of spaces is not empty and is sent.
                input.isEmpty() -> {
                    binding.textInputLayout.error = "Будь ласка, заповніть це поле"
                }
                else -> {
                    val bundle = bundleOf(
                        additionalDataKey to additionalData,
                        inputDataKey to input,
                    )
                    requestKey?.apply {
                        parentFragment?.setFragmentResult(this, bundle)
                        setFragmentResult(this, bundle)
                    }
                    dismiss()
                }
            }
        }

        // Each collect suspends while its flow keeps emitting, so the two flows need separate
        // coroutines; repeatOnLifecycle cancels them when the lifecycle drops below CREATED.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(AccountEventCollector.COLLECTOR_15)
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(AccountEventCollector.COLLECTOR_16)
            }
        }
    }
}
