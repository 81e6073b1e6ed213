/*
 * Shows a full-screen dialog that runs a 3-D Secure step by POSTing the Google Pay response's form
 * data to its actionMPI address in a JavaScript-enabled WebView. The payment data and an optional
 * request key arrive in the fragment arguments. Results go out through sendResult. Before the
 * dialog is STARTED, a result is held in pendingArguments and then delivered from onStart.
 */
package com.welvivio.yasnomobile.ui.base.payment.gpay

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogGpay3dsBinding
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.ContentWebViewClient

class GPay3DsDialog : GPayBaseFragment(R.layout.dialog_gpay_3ds, 0) {

    companion object {
        @JvmField val TAG = GPay3DsDialog::class.java.simpleName
        private val LOG_TAG = GPay3DsDialog::class.java.simpleName
        /**
         * Argument key for the fragment-result key; when it is absent, TAG is used instead.
         */
        @JvmField val REQUEST_KEY_ARG =
            "${TAG}_request_key"
        @JvmField val GPAY_DATA_ARG =
            "${TAG}_gpay_data"
        const val BUNDLE_RESULT_BILL_NUMBER = "BUNDLE_RESULT_BILL_NUMBER"

        fun defaultRequestKey(): String = TAG
    }

    private val viewBinding: DialogGpay3dsBinding by viewBindingFragment(DialogGpay3dsBinding::bind)

    // Result kept until the dialog reaches the STARTED state
    private var pendingArguments: Bundle? = null

    private val requestKey by lazy {
        arguments?.getString(REQUEST_KEY_ARG) ?: defaultRequestKey()
    }

    /**
     * On API 33 and above, the typed getSerializable is used; below that, a value of another type
     * casts to null.
     */
    val gPayData by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(GPAY_DATA_ARG, PaymentWithGooglePayResponse::class.java)
            } else {
                it.getSerializable(GPAY_DATA_ARG) as? PaymentWithGooglePayResponse
            }
        }
    }

    /**
     * Tapping outside the dialog does not close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Delivers any result held back before the dialog was started.
        pendingArguments?.let { sendResult(it) }
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {

            // Without payment data, an empty bundle still answers the listener. onViewCreated runs
            // before STARTED, so that bundle waits for onStart.
            if (gPayData == null) {
                sendResult(Bundle())
                return
            }
            webview3ds.apply {
                settings.javaScriptEnabled = true
                // The POST body is postData encoded as UTF-8 bytes.
                postUrl(gPayData!!.actionMPI, gPayData!!.postData.toByteArray())
                webViewClient = ContentWebViewClient(this@GPay3DsDialog, 1)
            }
        }
    }

    fun sendResult(result: Bundle) {
        // The result is published to the manager holding this dialog and to the manager holding
        // its parent fragment, both under requestKey, and then the dialog is dismissed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            pendingArguments = null
            parentFragment?.setFragmentResult(requestKey, result)
            setFragmentResult(requestKey, result)
            dismiss()
        } else {
            pendingArguments = result
        }
    }

}
