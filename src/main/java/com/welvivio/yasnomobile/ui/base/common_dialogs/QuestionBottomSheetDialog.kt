/*
 * Shows a bottom sheet that asks a question, with an optional image and two titled buttons, all
 * read from the fragment arguments under the keys in the companion object. Each argument is read
 * lazily on first access, so arguments must be set before the view is created. Answers go back
 * through the fragment result API under the caller's request key, with one boolean per button and
 * the payload passed in. The view model's state and event flows are collected while the lifecycle
 * is at least CREATED.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogQuestionBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch
import java.io.Serializable

class QuestionBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_question, 3) {

    private val viewModel by viewModels<QuestionBottomSheetViewModel>()

    private val viewBinding: DialogQuestionBinding by viewBinding(DialogQuestionBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the sheet does not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        // Configure the bottom sheet behavior of the dialog
        (dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.apply {
            // When the sheet is hidden it goes straight to hidden instead of stopping at the
            // collapsed state.
            skipCollapsed = true
            setState(3)
        }
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.run {
            textTitle.text = question
            drawableId?.let { imageView.setImageResource(it) }
            buttonPrimary.text = primaryButtonTitle
            buttonSecondary.text = secondaryButtonTitle

            // Both buttons use the same listener type and differ only in the number passed.
            buttonPrimary.setOnClickListener(QuestionButtonClickListener(this@QuestionBottomSheetDialog, 0))
            buttonSecondary.setOnClickListener(QuestionButtonClickListener(this@QuestionBottomSheetDialog, 1))
        }

        // Each flow gets its own coroutine because collect suspends and would keep a second
        // collect in the same block from ever starting.
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it falls
            // below it.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }

    /**
     * The two flags are always opposite: true gives primary true and secondary false, and false
     * gives the reverse.
     */
    private fun buildResult(isPositiveButtonClicked: Boolean) {
        val result = Bundle().apply {
            putBoolean(primaryButtonSelectedArg, isPositiveButtonClicked)
            putBoolean(secondaryButtonSelectedArg, !isPositiveButtonClicked)
            putSerializable(additionalDataKey, additionalData)
        }
        // Throws NullPointerException if the arguments hold no request key.
        setFragmentResult(requestKey!!, result)
    }

    /**
     * Null when the dialog has no arguments or no request key.
     */
    val requestKey by lazy {
        arguments?.getString(requestKeyArg)
    }


    private val question: String? by lazy {
        arguments?.getString(questionArg)
    }

    private val drawableId: Int? by lazy {
        // Null only when there are no arguments at all.
        arguments?.getInt(drawableIdArg)
    }


    private val primaryButtonTitle: String? by lazy {
        arguments?.getString(primaryButtonTitleArg)
    }

    private val secondaryButtonTitle: String? by lazy {
        arguments?.getString(secondaryButtonTitleArg)
    }

    val additionalData: Serializable? by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and up, the typed overload checks the class itself.
                args.getSerializable(additionalDataArg, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(additionalDataArg) as? Serializable
            }
        }
    }

    companion object {
        /**
         * Every key below is prefixed with the class's simple name.
         */
        val TAG = QuestionBottomSheetDialog::class.java.simpleName

        val requestKeyArg = "${TAG}_request_key"
        val questionArg = "${TAG}_question"
        val primaryButtonTitleArg = "${TAG}_primary_button_title"
        val drawableIdArg = "${TAG}_drawable_id"
        val secondaryButtonTitleArg = "${TAG}_secondary_button_title"
        val additionalDataArg = "${TAG}_additional_data"

        val primaryButtonSelectedArg = "${TAG}_primary_button_selected"
        val secondaryButtonSelectedArg = "${TAG}_secondary_button_selected"
        /**
         * This is the same string as additionalDataArg, so the payload has one key name both as an
         * argument and in the result.
         */
        val additionalDataKey = "${TAG}_additional_data"

        /** The keys QuestionButtonClickListener answers with: one button's flag, and the data. */
        @JvmField val POSITIVE_RESULT_KEY = primaryButtonSelectedArg
        /**
         * These aliases hold the same strings as the keys above, not new ones.
         */
        @JvmField val NEGATIVE_RESULT_KEY = secondaryButtonSelectedArg
        @JvmField val PAYLOAD_KEY = additionalDataKey
        /** The argument keys under the names the Java screens use (question, image, buttons, payload). */
        @JvmField val ARG_REQUEST_KEY = requestKeyArg
        @JvmField val ARG_TITLE = questionArg
        @JvmField val ARG_IMAGE = drawableIdArg
        @JvmField val ARG_POSITIVE_TEXT = primaryButtonTitleArg
        @JvmField val ARG_NEGATIVE_TEXT = secondaryButtonTitleArg
        @JvmField val ARG_PAYLOAD = additionalDataArg
        @JvmField val ARG_DESCRIPTION = "${TAG}_description"


    }

}
