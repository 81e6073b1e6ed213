/*
 * Shows a terms-and-conditions web page inside a fragment and ties its refresh controls to the
 * page's loading. Setup runs once in onViewCreated, where the toolbar, WebView, pull-to-refresh
 * and agree button are wired. The view model's state and event flows are collected for the view's
 * lifetime.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.databinding.FragmentTermsAndConditionsBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment<
        TermsUiState,
        Any,
        FragmentTermsAndConditionsBinding,
        TermsAndConditionsViewModel>() {

    /**
     * Bound from the fragment's root view through requireView, so it must only be read once the
     * view exists.
     */
    private val viewBinding: FragmentTermsAndConditionsBinding by viewBindingFragment {
        FragmentTermsAndConditionsBinding.bind(it.requireView())
    }

    /**
     * viewModels() scopes the view model to this fragment, not to its activity.
     */
    override val viewModel: TermsAndConditionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Navigates up from this screen, back to the login screen that opened it.
            toolbar.setNavigationOnClickListener(TermsClickListener(this@TermsAndConditionsFragment, 0))

            with(webView) {
                webViewClient = ContentWebViewClient(viewBinding)
                // The spinner is turned on before the first load, and ContentWebViewClient
                // receives the whole binding.
                refreshLayout.isRefreshing = true
                loadUrl(TERMS_URL)

                // Pull-to-refresh reloads whatever page the WebView currently shows.
                refreshLayout.setOnRefreshListener { reload() }
            }
            // Tapping agree hides the button and reloads the page.
            agreeButton.setOnClickListener {
                it.visibility = View.GONE
                viewBinding.webView.reload()
            }
        }

        // Collection runs while the view lifecycle is at least CREATED and is dropped with the
        // view, and each received value is discarded.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }

    companion object {
        private const val TERMS_URL = "https://terms-storage.example/b2c-templates/termsAndConditions.html"
    }
}
