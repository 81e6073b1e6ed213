/*
 * Shows a dialog with a title, an optional subtitle in plain text or HTML, and one confirmation
 * button, all read from the fragment arguments. Callers fill the arguments through the chainable
 * bundle and requestKey builders, or through Params.showDialog, before the dialog is shown. When
 * the button is tapped and a request key is set, the dialog posts a fragment result under that key
 * and dismisses itself. Tapping outside the dialog does not close it.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appearance.resolveTextAppearance
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogInformationBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch
import movement.SafeLinkMovementMethod
import com.welvivio.core_ui.extensions.fromHtml

class InformationBottomSheetDialog
    : HiltInjectableDialog(R.layout.dialog_information, 2) {

    private val viewBinding by viewBinding(DialogInformationBinding::bind)

    private val viewModel by viewModels<InformationBottomSheetViewModel>()

    // Each lazy value reads the arguments once, on first access during onViewCreated, so arguments
    // changed after that are not seen.
    private val title by lazy { arguments?.getString("title") }
    private val subtitle by lazy { arguments?.getString("subtitle") }
    private val subtitleAsHtml by lazy { arguments?.getBoolean("subtitle_as_html") }
    private val confirmationButtonTitle by lazy { arguments?.getString("confirmation_title") }
    val requestKey by lazy { arguments?.getString("request_key") }
    // getInt returns 0 for a missing key, so this is null only when there are no arguments at all;
    // otherwise a 0 is skipped rather than resolved.
    private val titleTextAppearance by lazy { arguments?.getInt(titleTextAppearanceKey) }
    private val subtitleTextAppearance by lazy { arguments?.getInt(subtitleTextAppearanceKey) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored 0 means no override, so the layout's own text appearance stays.
        titleTextAppearance?.takeIf { it != 0 }?.let {
            viewBinding.textTitle.setTextAppearance(requireContext().resolveTextAppearance(it))
        }
        subtitleTextAppearance?.takeIf { it != 0 }?.let {
            viewBinding.textSubtitle.setTextAppearance(requireContext().resolveTextAppearance(it))
        }
        viewBinding.textTitle.text = title.orEmpty()
        // Only a null subtitle hides the view; an empty string leaves an empty but visible line.
        viewBinding.textSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        if (subtitleAsHtml == true) {
            // The movement method is set only in HTML mode, so links in a plain-text subtitle are
            // not handled by it.
            viewBinding.textSubtitle.text = subtitle?.fromHtml() ?: SpannedString("")
            viewBinding.textSubtitle.movementMethod = SafeLinkMovementMethod.getInstance()
        } else {
            viewBinding.textSubtitle.text = subtitle.orEmpty()
        }
        viewBinding.buttonContinue.text = confirmationButtonTitle.orEmpty()

        viewBinding.buttonContinue.setOnClickListener {
            // With no request key the listener returns early: it posts no result and does not
            // dismiss. The result puts the button title under "confirmation_button_title", not the
            // "confirmation_title" key used in the arguments.
            setFragmentResult(requestKey ?: return@setOnClickListener, Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
                putString("confirmation_button_title", confirmationButtonTitle)
            })
            dismiss()
        }

        lifecycleScope.launch {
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

    data class InformationArgument(
        val title: String? = null,
        val subtitle: String? = null,
        val isSubtitleHtml: Boolean = false,
        val confirmationButtonTitle: String? = null,
    )

    /** Puts the argument under the keys this dialog reads. */
    fun bundle(argument: InformationArgument) = apply {
        /**
         * Merges into any existing Bundle, so bundle and requestKey can be chained in either order
         * without losing each other's keys. Text appearance keys are not set here.
         */
        arguments = (arguments ?: Bundle()).apply {
            putString("title", argument.title)
            putString("subtitle", argument.subtitle)
            putBoolean("subtitle_as_html", argument.isSubtitleHtml)
            putString("confirmation_title", argument.confirmationButtonTitle)
        }
    }

    fun requestKey(requestKey: String) = apply {
        arguments = (arguments ?: Bundle()).apply { putString("request_key", requestKey) }
    }

    // Both show methods use the same tag, so a caller can find the dialog by TAG whichever one is
    // used.
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    fun showDialog(fm: FragmentManager) {
        show(fm, TAG)
    }

    /** What the dialog shows; [showDialog] puts it into the arguments this dialog reads. */
    data class Params(
        val title: String?,
        val subtitle: String?,
        val confirmationButtonTitle: String?,
        val isSubtitleHtml: Boolean = false,
    ) {
        /**
         * This builds a fresh Bundle with no request key, so its confirm button posts no result
         * and does not dismiss.
         */
        fun showDialog(fm: FragmentManager) {
            InformationBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("subtitle", subtitle)
                    putBoolean("subtitle_as_html", isSubtitleHtml)
                    putString("confirmation_title", confirmationButtonTitle)
                }
            }.showDialog(fm)
        }
    }

    companion object {
        private val TAG = InformationBottomSheetDialog::class.java.simpleName

        /**
         * Callers store style resource ints under these public keys; the dialog resolves them
         * through resolveTextAppearance in onViewCreated.
         */
        val titleTextAppearanceKey = TwoActionsBottomSheetDialog.SIMPLE_CLASS_NAME + "_title_text_appearance"
        val subtitleTextAppearanceKey = TwoActionsBottomSheetDialog.SIMPLE_CLASS_NAME + "_subtitle_text_appearance"
    }
}
