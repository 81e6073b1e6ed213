/*
 * Shows a dialog with three choices (cancel, disconnect and add, only disconnect) and reports the
 * pressed one to the requesting screen as a fragment result. newInstance stores three arguments:
 * the request key, an optional Serializable that is passed back unchanged, and whether cancelling
 * the dialog counts as choosing cancel. Every button, and a cancel when that flag is set, ends in
 * sendResult. sendResult builds one bundle, posts it under the request key and then dismisses the
 * dialog. The view model's two flows are collected while the fragment is at least CREATED.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogRemoveOrAddAccountBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch
import java.io.Serializable

class RemoveOrAddAccountBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_remove_or_add_account, 9) {

    private val viewBinding: DialogRemoveOrAddAccountBinding by viewBinding(DialogRemoveOrAddAccountBinding::bind)
    private val viewModel by viewModels<RemoveOrAddAccountBottomSheetViewModel>()

    /**
     * Falls back to SCREEN_NAME when there are no arguments or no key, so a result is still posted
     * under a fixed key.
     */
    private val requestKey by lazy { arguments?.getString(REQUEST_KEY_ARG) ?: SCREEN_NAME }
    /**
     * False unless the argument is present and true; a missing bundle gives null, and null is not
     * equal to true.
     */
    private val isCancelPressSecondButton by lazy { arguments?.getBoolean(CANCEL_PRESS_SECOND_ARG, false) == true }

    // Serializable-data stashed by client for later retrieval and passing to the result.
    private val additionalData by lazy {
        // API 33 and up use the typed lookup. Older versions use the untyped one with a safe cast,
        // so a missing or non-Serializable value gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ADDITIONAL_DATA_ARG, Serializable::class.java)
        } else {
            arguments?.getSerializable(ADDITIONAL_DATA_ARG) as? Serializable
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Taps outside the dialog do not cancel it, so only the buttons or another cancel path
            // can close it.
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                // Return cancel event as result only if it is intentially implemented outside this dialog.
                if (isCancelPressSecondButton) {
                    sendResult(CANCEL_ACTION_SELECTED_KEY)
                }
            }
        }
    }

    /**
     * Sends disconnect/cancel result to requester.
     * @param eventKey - cancel/disconnect event key.
     */
    fun sendResult(eventKey: String) {
        // Example: the disconnect button gives ONLY_DISCONNECT_ACTION_SELECTED_KEY=true, the
        // additional data (possibly null), the request key and ACTION_PRESS_ARG=false. Only the
        // cancel key sets ACTION_PRESS_ARG to true.
        val resultBundle = bundleOf(
            eventKey to true,
            ADDITIONAL_DATA_RESULT_KEY to additionalData
        )

        // The request key and whether the choice was to cancel, for the screen's listener.
        resultBundle.putString(REQUEST_KEY_ARG, requestKey)
        resultBundle.putBoolean(ACTION_PRESS_ARG, eventKey == CANCEL_ACTION_SELECTED_KEY)

        // Try to notify parent by result.
        parentFragment?.setFragmentResult(requestKey, resultBundle)

        // Notify by result through this fragment's manager.
        setFragmentResult(requestKey, resultBundle)

        // Close the dialog.
        try {
            // Any exception from dismiss is swallowed; both results were already posted before
            // this point.
            dismiss()
        } catch (e: Exception) { // Log nothing
        }
    }

    /**
     * Uses the same condition as the dialog's cancel listener: a cancel turns into a
     * CANCEL_ACTION_SELECTED_KEY result only when the argument asked for it, and otherwise
     * cancelling posts nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (isCancelPressSecondButton) {
            sendResult(CANCEL_ACTION_SELECTED_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            val layout = constraintLayoutContent
            layout.isVisible = true

            // Set buttons.
            cancelButton.setOnClickListener { sendResult(CANCEL_ACTION_SELECTED_KEY) }
            disconnectAndAddButton.setOnClickListener { sendResult(ADD_AND_DISCONNECT_SELECTED_KEY) }
            disconnectButton.setOnClickListener { sendResult(ONLY_DISCONNECT_ACTION_SELECTED_KEY) }
        }

        /* Presentation state. */
        lifecycleScope.launch {
            // The handler is empty, so each value is read and dropped. repeatOnLifecycle stops the
            // collection when the lifecycle falls below CREATED and starts it again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { }
            }
        }

        /* Single events pipeline. */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }

    companion object {
        const val CANCEL_ACTION_SELECTED_KEY =
                "BUNDLE_RESULT_CANCEL_ACTION_SELECTED_KEY"

        const val ADD_AND_DISCONNECT_SELECTED_KEY =
            "BUNDLE_RESULT_ADD_AND_DISCONNECT_SELECTED_KEY"

        const val ONLY_DISCONNECT_ACTION_SELECTED_KEY =
            "BUNDLE_RESULT_ONLY_DISCONNECT_ACTION_SELECTED_KEY"

        internal val TAG = RemoveOrAddAccountBottomSheetDialog::class.java.simpleName
        val SCREEN_NAME: String = RemoveOrAddAccountBottomSheetDialog::class.java.simpleName

        internal val REQUEST_KEY_ARG = "${TAG}_request_key"
        /**
         * Holds the same string as ADDITIONAL_DATA_ARG, so the data sits under one key name in
         * both the arguments and the result.
         */
        private val ADDITIONAL_DATA_RESULT_KEY = "${TAG}_additional_data"
        private val CANCEL_PRESS_SECOND_ARG = "${TAG}_on_cancel_press_second"
        internal val ADDITIONAL_DATA_ARG = "${TAG}_additional_data"

        /** The request key that RemoveOrAddAccountBuilder gives every dialog. */
        const val REQUEST_KEY = "add_or_disconnect_loyalty"

        /** The result's flag that the dialog was cancelled: false means a change was chosen. */
        val ACTION_PRESS_ARG = "${TAG}_action_press"

        /** A dialog with these arguments (RemoveOrAddAccountBuilder.build). */
        @JvmStatic
        fun newInstance(
            requestKey: String,
            additionalData: Serializable?,
            isCancelPressSecondButton: Boolean,
        ): RemoveOrAddAccountBottomSheetDialog = RemoveOrAddAccountBottomSheetDialog().apply {
            // A null additionalData is stored as a null entry, which reads back as null through
            // the lazy additionalData property.
            arguments = bundleOf(
                REQUEST_KEY_ARG to requestKey,
                ADDITIONAL_DATA_ARG to additionalData,
                CANCEL_PRESS_SECOND_ARG to isCancelPressSecondButton,
            )
        }
    }
}
