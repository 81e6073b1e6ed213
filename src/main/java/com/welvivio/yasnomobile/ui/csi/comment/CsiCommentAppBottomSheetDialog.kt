package com.welvivio.yasnomobile.ui.csi.comment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogCsiCommentBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CsiCommentAppBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_csi_comment, 19) {

    companion object {

        private val TAG = CsiCommentAppBottomSheetDialog::class.java.simpleName
        val CLASS_NAME = CsiCommentAppBottomSheetDialog::class.java.simpleName
        private val REQUEST_KEY_ARG = "${TAG}_request_key"
        private val ADDITIONAL_DATA_ARG = "${TAG}_additional_data"
        private val TITLE_ARG = "${TAG}_title"
        private val RESULT_COMMENT_DATA_KEY = "BUNDLE_RESULT_COMMENT_DATA"
        private val RESULT_CANCEL_COMMENT_KEY = "BUNDLE_RESULT_CANCEL_COMMENT"

        private fun defaultRequestKey(): String {
            return "RATING_APP_BOTTOM_SHEET_REQUEST_KEY"
        }

        fun create(
            requestKey: String? = null,
            title: String?,
            additionalArguments: Bundle? = null
        ): CsiCommentAppBottomSheetDialog {
            return CsiCommentAppBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY_ARG, requestKey ?: defaultRequestKey())
                    putBundle(ADDITIONAL_DATA_ARG, additionalArguments)
                    putString(TITLE_ARG, title)
                }
            }
        }

        /**
         * Null for a cancel result, which carries only the cancel flag.
         */
        fun getValueFromBundle(bundle: Bundle): String? =
            bundle.getString(RESULT_COMMENT_DATA_KEY)

        /**
         * False when the flag is absent, as in a comment result.
         */
        fun isCanceled(bundle: Bundle): Boolean =
            bundle.getBoolean(RESULT_CANCEL_COMMENT_KEY)

    }

    private val viewBinding: DialogCsiCommentBinding by viewBindingFragment(DialogCsiCommentBinding::bind)

    private val viewModel: CsiCommentDialogConfig by viewModels()

    /**
     * Falls back to the same default as create(), so a result is still posted under a known key
     * when arguments are missing.
     */
    private val requestKey by lazy { arguments?.getString(REQUEST_KEY_ARG) ?: CsiCommentAppBottomSheetDialog.defaultRequestKey() }
    private val title by lazy { arguments?.getString(TITLE_ARG) }

    override fun onCancel(dialog: DialogInterface) {
        val result = bundleOf(RESULT_CANCEL_COMMENT_KEY to true)
        parentFragment?.setFragmentResult(requestKey, result)
        // The same result goes to both the parent fragment's manager and this dialog's own parent
        // manager, so a listener registered at either level receives it.
        setFragmentResult(requestKey, result)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        with(viewBinding) {
            val sizeResetDrawable: Float = context?.resources?.getDimension(R.dimen.csi_rating_default_size) ?: 40.dpToPx()
            val sizeSelectDrawable: Float = context?.resources?.getDimension(R.dimen.csi_rating_select_size) ?: 50.dpToPx()

            title?.let {
                textTitle.text = it
            }

            primaryButton.setOnClick {
                // An empty comment keeps the dialog open and shows the field error. Only the
                // length is checked, so whitespace counts as a comment.
                if (textAreaComment.text?.length == 0) {
                    textAreaComment.setErrorEnabled(true)
                } else {
                    val result = bundleOf(RESULT_COMMENT_DATA_KEY to textAreaComment.text.toString())
                    parentFragment?.setFragmentResult(requestKey, result)
                    setFragmentResult(requestKey, result)
                    dismiss()
                }
            }
        }
    }

}
