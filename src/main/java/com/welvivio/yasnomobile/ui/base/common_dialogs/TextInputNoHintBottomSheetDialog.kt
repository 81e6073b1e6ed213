/*
 * Shows a dialog with one text field. Its title, preset text, hint and button captions all come
 * from the fragment arguments, which are read lazily under the companion keys. onViewCreated binds
 * those values to the views, attaches the focus handler and text watcher to the field, and sets up
 * the two buttons. Both buttons publish a fragment result under the "request_key" argument, to the
 * parent fragment when there is one and to this dialog, then dismiss; nothing is published when
 * that argument is missing. The continue button publishes only non-empty input, together with any
 * serializable extra from the arguments.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.yasnomobile.databinding.DialogInputNoHintBinding
import androidx.fragment.app.setFragmentResult
import com.welvivio.core_ui.utils.MultiTypeTextWatcher
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.domain.manager.AnalyticsTracker
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * A host builds the arguments with the companion keys; the layout and the second constructor value
 * go to the base class as given.
 */
class TextInputNoHintBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_input_no_hint, 5) {

    companion object {
        /**
         * Every key is the class simple name plus a suffix, so titleKey is
         * "TextInputNoHintBottomSheetDialogtitle", while additionalDataKey's suffix
         * "_additional_data" starts with an underscore.
         */
        @JvmField val classSimpleName = TextInputNoHintBottomSheetDialog::class.java.simpleName
        @JvmField val titleKey = classSimpleName + "title"
        @JvmField val subtitleKey = classSimpleName + "subtitle"
        @JvmField val inputDataKey = classSimpleName + "inputdata"
        @JvmField val confirmationTitleKey = classSimpleName + "confirmation_title"
        @JvmField val cancelTitleKey = classSimpleName + "cancel_title"
        @JvmField val additionalDataKey = classSimpleName + "_additional_data"
        // for input data result key
        @JvmField val inputDataResultKey = classSimpleName + "_input_data"

    }

    private val vb: DialogInputNoHintBinding by viewBindingFragment()

    protected val viewModel: TextInputNoHintBottomSheetViewModel by viewModels()

    /** Whether the field-fill event was logged already; the text watcher logs it once. */
    var fieldFillTracked = false

    /** Cleared by FocusChangeHandler when the input loses focus. */
    var isInputFocused = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog no longer cancel it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Each argument is read once, on first access; a missing bundle or key gives null.
     */
    private val title: String? by lazy {
        arguments?.getString(titleKey)
    }

    private val subtitle: String? by lazy {
        arguments?.getString(subtitleKey)
    }

    private val inputData: String? by lazy {
        arguments?.getString(inputDataKey)
    }

    private val confirmationButtonTitle: String? by lazy {
        arguments?.getString(confirmationTitleKey)
    }

    private val cancelButtonTitle: String? by lazy {
        arguments?.getString(cancelTitleKey)
    }

    private val requestKey: String? by lazy {
        // Unlike the other arguments, this one is read under the literal "request_key", not a
        // companion key.
        arguments?.getString("request_key")
    }

    private val additionalData: Serializable? by lazy {
        val args = arguments ?: return@lazy null
        val key = additionalDataKey
        // API 33 and above use the typed lookup; older versions use the deprecated call with a
        // safe cast, and either way a missing key yields null.
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(key, Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(key) as? Serializable
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set title
        vb.textTitle.apply {
            // A null or empty title hides the view, and a null title becomes "".
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = title ?: ""
        }
        // set confirmation button title
        vb.buttonContinue.text = confirmationButtonTitle ?: ""
        // set subtitle as input hint
        vb.textInputLayout.hint = subtitle
        // set focus listener to EditText
        val focusChangeHandler = FocusChangeHandler(this, 1)
        // Both listeners are attached before the preset text is set, so the setText below also
        // passes through the text watcher.
        vb.textInput.onFocusChangeListener = focusChangeHandler
        // add text change listener to EditText
        val multiTypeTextWatcher = MultiTypeTextWatcher(this, 2)
        vb.textInput.addTextChangedListener(multiTypeTextWatcher)
        // set initial data
        inputData?.let {
            vb.textInput.setText(it)
            // Places the cursor after the preset text, e.g. at index 3 for "abc".
            vb.textInput.setSelection(it.length)
        }
        // set visibility of buttons
        vb.buttonContinue.visibility = if (confirmationButtonTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Each button is hidden when its caption argument is null or empty.
        vb.buttonCancel.visibility = if (cancelButtonTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // set click listeners
        vb.buttonCancel.setOnClick {
            // Cancel publishes an empty bundle, so a listener can tell cancel from confirm by the
            // missing inputDataResultKey.
            val result = bundleOf()
            requestKey?.let {
                // send result to parent fragment in case the dialog is shown as a child dialog
                parentFragment?.let { parent ->
                    parent.setFragmentResult(it, result)
                }
                // send result to this dialog
                setFragmentResult(it, result)
            }
            dismiss()
        }
        vb.buttonContinue.setOnClick {
            val inputText = vb.textInput.text.toString()
            // Empty input shows an error on the layout and returns, leaving the dialog open with
            // nothing published; only emptiness is checked, so spaces pass.
            if(inputText.isEmpty()) {
                vb.textInputLayout.error = "Будь ласка, заповніть це поле"
                return@setOnClick
            }
            // additionalData may be null; bundleOf then stores null under its key.
            val result = bundleOf(
                additionalDataKey to additionalData,
                inputDataResultKey to inputText
            )
            requestKey?.let {
                // send result to parent fragment in case the dialog is shown as a child dialog
                parentFragment?.let { parent ->
                    parent.setFragmentResult(it, result)
                }
                // send result to this dialog
                setFragmentResult(it, result)
            }
            // The dialog dismisses even when requestKey is null, and in that case the typed text
            // is not delivered anywhere.
            dismiss()
        }
        // collect view model flows
        handleStates()
    }

    private fun handleStates() {
        lifecycleScope.launch {
            // Each collection runs while the lifecycle is at least CREATED and is cancelled when
            // it drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }
}
