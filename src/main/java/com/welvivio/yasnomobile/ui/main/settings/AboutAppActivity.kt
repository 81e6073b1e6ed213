package com.welvivio.yasnomobile.ui.main.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentTermsAndConditionsBinding
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.ContentWebViewClient

/** Opens the conditions of service and consent page. */
const val CONDITIONS_AND_CONSENT = "CONDITIONS_AND_CONSENT"

/** Opens the terms of the recurrent payments. */
const val TERMS_FOR_PAYMENTS = "TERMS_FOR_PAYMENTS"

/**
 * Shows one terms page, chosen by the mode it is started with, in the terms web layout. The toolbar
 * arrow closes it; pull-to-refresh reloads the page.
 */
class AboutAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentTermsAndConditionsBinding.bind(
            layoutInflater.inflate(R.layout.fragment_terms_and_conditions, null)
        )
        setContentView(binding.root)

        with(binding) {
            toolbar.setNavigationOnClickListener { finish() }
            // Nothing is agreed to here, so the agree button of the shared layout stays hidden.
            agreeButton.visibility = View.GONE
            webView.webViewClient = ContentWebViewClient(binding)
            refreshLayout.isRefreshing = true
            webView.loadUrl(urlOf(intent.getStringExtra(EXTRA_MODE)))
            refreshLayout.setOnRefreshListener { webView.reload() }
        }
    }

    companion object {
        private const val EXTRA_MODE = "mode"

        // The same pages the sign-in terms screen and the auto-payment terms screen load.
        private const val CONDITIONS_AND_CONSENT_URL = "https://terms-storage.example/b2c-templates/termsAndConditions.html"
        private const val TERMS_FOR_PAYMENTS_URL = "https://static.energy-provider.example/b2c-templates/terms-and-conditions-recurrent.html"

        /** TERMS_FOR_PAYMENTS opens the payment terms; any other mode the conditions and consent. */
        fun urlOf(mode: String?): String =
            if (mode == TERMS_FOR_PAYMENTS) TERMS_FOR_PAYMENTS_URL else CONDITIONS_AND_CONSENT_URL

        fun newInstance(context: Context, mode: String): Intent =
            Intent(context, AboutAppActivity::class.java).putExtra(EXTRA_MODE, mode)
    }
}
