/*
 * Shows the auto-payment terms page in a WebView inside a pull-to-refresh layout, and lets the
 * user close it or accept the terms. Setup starts the page load with the refresh spinner already
 * on. A tap on the agree button goes to the view model as an intent. The view model's state and
 * one-off event flows are collected only while the view exists.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.databinding.FragmentAutoPaymentTermsAndConditionsBinding
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.ContentWebViewClient
import com.welvivio.yasnomobile.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoPaymentTermsAndConditionsFragment :
    Hilt_AutoPaymentTermsAndConditionsFragment<
        AutoPaymentTermsBase,
        Any,
        FragmentAutoPaymentTermsAndConditionsBinding,
        AutoPaymentTermsAndConditionsViewModel>() {

    private val viewBinding by viewBinding(FragmentAutoPaymentTermsAndConditionsBinding::bind)

    override val viewModel: AutoPaymentTermsAndConditionsViewModel by viewModels()

    /**
     * Returns the instance from the viewModels() delegate, so the base class and this fragment
     * share one fragment-scoped view model.
     */
    override fun createViewModel(): AutoPaymentTermsAndConditionsViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            closeFragment.setOnClick {
                findNavController().navigateUp()
            }

            webView.webViewClient = ContentWebViewClient(this, 4)
            // The spinner is set before loadUrl so it shows from the first load. Pull-to-refresh
            // reloads the current page rather than loading the fixed address again.
            refreshLayout.isRefreshing = true
            webView.loadUrl("https://static.energy-provider.example/b2c-templates/terms-and-conditions-recurrent.html")
            refreshLayout.setOnRefreshListener {
                webView.reload()
            }

            agreeButton.setOnClickListener {
                // The fragment does nothing else here; what follows acceptance depends on how the
                // view model handles this intent.
                viewModel.handleIntent(AutoPaymentTermsOnClickEvent)
            }
        }

        // The coroutine is scoped to viewLifecycleOwner, so collection ends when the view is
        // destroyed. With CREATED it keeps running even while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { state ->

                }
            }
        }
        // Runs in its own coroutine because collect suspends, so neither flow blocks the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { singleEventState ->

                }
            }
        }
    }
}
