/*
 * Shows a bottom sheet in which the user picks an identity provider and then signs in through an
 * embedded WebView. The view model drives it: its state switches the sheet from the provider
 * buttons to the WebView, and its one-shot events either return legal data to the caller or show
 * an error. File uploads requested by the page go through the system document picker, and the
 * pending WebView callback is held in a field until the picker returns. State is collected from
 * CREATED and events only from STARTED.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindEntrepreneurNewBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.ContentWebViewClient
import com.welvivio.yasnomobile.utils.DocumentOpener
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FindEntrepreneurNewBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_find_entrepreneur_new, 24) {

    companion object {

        internal val TAG = FindEntrepreneurNewBottomSheetDialog::class.java.simpleName
        internal val TAG_NAME = FindEntrepreneurNewBottomSheetDialog::class.java.simpleName

        /** The key the legal data is sent back under; the same value as TAG_NAME. */
        fun resultRequestKey(): String = TAG_NAME

        /** The identity provider button of [dialog], as the shared click listener calls it. */
        fun onSelectIdentityProviderClicked(dialog: FindEntrepreneurNewBottomSheetDialog) =
            dialog.onSelectIdentityProviderClicked()

        /** Shows the dialog for [orderId] on the fragment's child manager, unless it is already shown. */
        fun show(fragment: Fragment, orderId: Int) {
            // Guards against stacking a second copy of the sheet, for example after a quick double
            // tap, because the lookup uses the same tag that show() then registers.
            if (fragment.childFragmentManager.findFragmentByTag(TAG) != null) return
            FindEntrepreneurNewBottomSheetDialog().apply {
                arguments = bundleOf("orderId" to orderId)
            }.show(fragment.childFragmentManager, TAG)
        }
        /**
         * Passed as an array to the OpenDocument picker, so only documents of these types can be
         * selected for upload.
         */
        val mimeTypes = listOf(
            "application/x-pkcs12", // .p12
            "application/octet-stream"
        )
    }

    val viewModel: FindEntrepreneurNewViewModel by viewModels()

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            onFilePickerResult(it)
        }

    private val viewBinding: DialogFindEntrepreneurNewBinding by viewBindingFragment(DialogFindEntrepreneurNewBinding::bind)

    /**
     * The WebView expects each pending callback to be answered exactly once; null reports a
     * cancelled pick. The field is cleared afterwards so a stale callback is never reused.
     */
    private fun onFilePickerResult(uri: Uri?) {
        if (uri == null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        } else {
            filePathCallback?.onReceiveValue(arrayOf(uri))
            filePathCallback = null
        }
    }

    /**
     * Set in onShowFileChooser and consumed in onFilePickerResult; it is non-null only while the
     * picker is open.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded rather than in its peeking state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        with(viewBinding) {
            MessageUtils.setTextWithLink(
                conditionsTextView,
                requireContext().getString(R.string.business_find_entrepreneur_condition_full_title),
                requireContext().getString(R.string.business_find_entrepreneur_condition_url_part)
            ) {
                // context can be null if the link is tapped after the fragment detaches; in that
                // case the tap is ignored.
                context?.let {
                    DocumentOpener.openLink(
                        it,
                        "https://docs.example/files/user_agreement_business_online.pdf",
                        childFragmentManager
                    )
                }
            }

            imageDiia.setOnClickListener {
                onSelectIdentityProviderClicked()
            }

            with(viewBinding.webView) {
                with(settings) {
                    javaScriptEnabled = true
                    // File access is turned on here, and the chrome client below routes the page's
                    // file inputs to the document picker.
                    allowFileAccess = true
                }
                webViewClient = ContentWebViewClient(this@FindEntrepreneurNewBottomSheetDialog, 3)
                webChromeClient = object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: WebChromeClient.FileChooserParams?,
                    ): Boolean {
                        // Returning true tells the WebView that the app takes charge of the
                        // request and will invoke filePathCallback later.
                        this@FindEntrepreneurNewBottomSheetDialog.filePathCallback = filePathCallback
                        filePickerLauncher.launch(mimeTypes.toTypedArray())
                        return true
                    }
                }
                // Every time the view is created, the sign-in page starts with no cookies, form
                // data or cache from earlier sessions; flush writes the cookie change to storage.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                clearFormData()
                clearCache(true)
            }
            observeState(viewBinding)
            observeEvents()
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Events are collected only while the sheet is at least STARTED, so dismiss() and the
            // fragment result happen while it is on screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect {
                    handleSingleEvent(it)
                }
            }
        }
    }

    private fun observeState(viewBinding: DialogFindEntrepreneurNewBinding) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly
                    .collect {
                        handleState(it, viewBinding)
                    }
            }
        }
    }

    private fun handleState(
        state: EntrepreneurState,
        viewBinding: DialogFindEntrepreneurNewBinding,
    ) {
        // Only one of the two panels is visible at a time: the provider buttons, or the WebView
        // once authorization starts. Any other state brings the buttons back.
        viewBinding.providersGroup.isGone = state is ShowEntrepreneurIdentityAuthorization
        viewBinding.webView.isVisible = state is ShowEntrepreneurIdentityAuthorization
        if (state is ShowEntrepreneurIdentityAuthorization) {
            // Every emission of this state reloads the page, so a repeated emission restarts the
            // sign-in.
            @Suppress("UNCHECKED_CAST")
            viewBinding.webView.loadUrl(state.url, state.headers as Map<String, String>)
        }
    }

    private fun handleSingleEvent(event: Any?) {
        event?.let {
            when {
                it is LegalDataEvent -> {
                    // Fragment.setFragmentResult posts to the parent fragment manager, which is
                    // the childFragmentManager used in show(). The listener must therefore be
                    // registered there under resultRequestKey() and read the "legal-data" key.
                    setFragmentResult(resultRequestKey(), bundleOf("legal-data" to it.legalData))
                    dismiss()
                }

                it is ShowErrorEvent -> {
                    // The error is skipped if the view is gone. Null events and event types not
                    // matched here are ignored.
                    view?.let { root -> MessageUtils.showError(root, it.throwable) }
                }
            }
        }
    }

    private fun onSelectIdentityProviderClicked() {
        viewModel.selectIdentityProvider()
    }
}
