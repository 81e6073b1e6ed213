/*
 * A bottom sheet that lets the user pick an identity provider and then complete authorization in
 * an embedded WebView, which can also pick a file from the device. Clicking the provider image
 * asks the view model to start. The view model's state flow decides which views are shown and
 * which URL the WebView loads. Its one-shot event flow either returns legal data to the caller as
 * a fragment result and closes the sheet, or shows an error. WebView cookies, form data and cache
 * are wiped in onViewCreated, before the collectors start.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur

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
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindEntrepreneurBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.ContentWebViewClient
import com.welvivio.yasnomobile.utils.DocumentOpener
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FindEntrepreneurBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_find_entrepreneur, 22) {
    /**
     * Injected by Hilt and read once in onViewCreated: the conditions text is shown only when
     * Feature.NewOnboarding is enabled.
     */
    @Inject
    lateinit var featureManager: FeatureToggles

    val viewModel: FindEntrepreneurViewModel by viewModels()

    private val viewBinding: DialogFindEntrepreneurBinding by viewBindingFragment({ view: View ->
        DialogFindEntrepreneurBinding.bind(view)
    })

    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and the picker
     * result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * OpenDocument yields one Uri, or null on cancel. The Uri is wrapped in a one-element array,
     * and null is passed on as null, which WebView treats as a cancelled choice.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewBinding.conditionsTextView.isVisible = featureManager.isEnabled(Feature.NewOnboarding)
        val title = requireContext().getString(R.string.business_find_entrepreneur_condition_full_title)
        val part = requireContext().getString(R.string.business_find_entrepreneur_condition_url_part)
        // The lambda runs when the link part is tapped. context?.let skips opening the document if
        // the fragment is already detached.
        MessageUtils.setTextWithLink(viewBinding.conditionsTextView, title, part) {
            context?.let {
                DocumentOpener.openLink(it, "https://docs.example/files/user_agreement_business.pdf", childFragmentManager)
            }
        }
        viewBinding.imageDiia.setOnClickListener {
            viewModel.selectIdentityProvider()
        }
        with(viewBinding.webView) {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            // Scrolls each newly committed page back to the top before the base client handles the
            // commit.
            webViewClient = object : ContentWebViewClient(this@FindEntrepreneurBottomSheetDialog, 2) {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    view?.scrollTo(0, 0)

                    super.onPageCommitVisible(view, url)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    view: WebView?,
                    callback: ValueCallback<Array<Uri>>,
                    params: WebChromeClient.FileChooserParams,
                ): Boolean {
                    // Always offers the fixed mimeTypes list and ignores params.acceptTypes. The
                    // callback is stored before any result can arrive, because the launcher
                    // delivers asynchronously.
                    filePickerLauncher.launch(mimeTypes.toTypedArray())
                    filePathCallback = callback
                    // Returning true tells WebView that this app handles the chooser and will call
                    // the callback.
                    return true
                }
            }
        }

        // Clears cookies, form data and cache so that an authorization page loaded later does not
        // reuse an earlier session.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        viewBinding.webView.clearFormData()
        // clear the web view cache
        viewBinding.webView.clearCache(true)
        // State is collected from CREATED, so the views are still updated while the sheet is
        // stopped. Events below are collected only from STARTED.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect {
                    renderLoadingState(viewBinding, it)
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(::handleSingleEvent)
            }
        }
    }

    /**
     * A LegalDataEvent publishes a bundle under requestKey with key "legal-data" and then closes
     * the sheet. Events of any other type are ignored.
     */
    private fun handleSingleEvent(event: Any?) {
        when (event) {
            is LegalDataEvent -> {
                setFragmentResult(requestKey, bundleOf("legal-data" to event.legalData))
                dismiss()
            }
            is ShowErrorEvent -> view?.let { MessageUtils.showError(it, event.throwable) }
        }
    }

    /**
     * The WebView is visible only in ShowIdentityAuthorizationEffect. CloseEffect, while a request runs, disables the views.
     */
    private fun renderLoadingState(viewBinding: DialogFindEntrepreneurBinding, loadingState: EntrepreneurEffect) {
        // For example, RETRY hides the WebView and shows the provider group.
        // ShowIdentityAuthorizationEffect hides the group and loads its URL. Any other state hides
        // both and disables the image and the conditions text.
        when (loadingState) {
            ActionEffect.DISMISS,
            ActionEffect.RETRY -> {
                viewBinding.webView.isGone = true
                viewBinding.imageDiia.isEnabled = true
                viewBinding.conditionsTextView.isEnabled = true
                viewBinding.providersGroup.isVisible = true
            }

            is ShowIdentityAuthorizationEffect -> {
                viewBinding.webView.isVisible = true
                viewBinding.imageDiia.isEnabled = true
                viewBinding.conditionsTextView.isEnabled = true
                viewBinding.providersGroup.isGone = true
                // The headers map is sent with this request.
                viewBinding.webView.loadUrl(loadingState.url, loadingState.headers)
            }

            else -> {
                viewBinding.webView.isGone = true
                viewBinding.imageDiia.isEnabled = false
                viewBinding.conditionsTextView.isEnabled = false
                viewBinding.providersGroup.isGone = true
            }
        }
    }

    companion object {
        /**
         * tag and requestKey always hold the same value.
         */
        val tag: String = FindEntrepreneurBottomSheetDialog::class.java.simpleName
        val requestKey: String = FindEntrepreneurBottomSheetDialog::class.java.simpleName
        /**
         * Passed unchanged to the document picker on every file-chooser request.
         */
        val mimeTypes = listOf("application/x-pkcs12", "application/octet-stream")

        /** The identity provider button of [dialog], as the shared click listener calls it. */
        fun selectIdentityProvider(dialog: FindEntrepreneurBottomSheetDialog) =
            dialog.viewModel.selectIdentityProvider()
    }
}
