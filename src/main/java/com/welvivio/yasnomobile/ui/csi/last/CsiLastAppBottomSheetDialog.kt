package com.welvivio.yasnomobile.ui.csi.last

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogCsiLastBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog

class CsiLastAppBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_csi_last, 20) {
    private val viewBinding by viewBindingFragment({ DialogCsiLastBinding.bind(it) })

    companion object {
        val simpleName: String = CsiLastAppBottomSheetDialog::class.java.simpleName
        val tag: String = CsiLastAppBottomSheetDialog::class.java.simpleName
        /**
         * Argument keys are prefixed with the class name, e.g.
         * "CsiLastAppBottomSheetDialog_request_key".
         */
        private val requestKeyArgument = simpleName + "_request_key"
        private val additionalDataArgument = simpleName + "_additional_data"

        //RESULT KEYS
        const val resultCancelKey = "BUNDLE_RESULT_CANCEL_LAST"

    }

    private val viewModel: CsiLastDialogConfig by viewModels()

    // Falls back to the dialog tag when no request key was passed in the arguments
    private val requestKey by lazy {
        arguments?.getString(requestKeyArgument)
            ?: Companion.tag
    }

    override fun onCancel(dialog: DialogInterface) {
        val bundle = bundleOf(
            resultCancelKey to true,
        )

        // Sends the result through the parent fragment's manager as well as this dialog's own, so
        // a listener registered on either receives it. With no parent fragment, only the second
        // call runs.
        parentFragment?.setFragmentResult(requestKey, bundle)
        setFragmentResult(requestKey, bundle)

        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The primary button reports the same cancel result as onCancel, so a listener cannot tell
        // the two apart.
        viewBinding.primaryButton.setOnClick() {
            val bundle = bundleOf(
                resultCancelKey to true,
            )

            parentFragment?.setFragmentResult(requestKey, bundle)
            setFragmentResult(requestKey, bundle)

            dismiss()
        }
    }
}
