package com.welvivio.yasnomobile.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welvivio.domain.models.base.ErrorBanner
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each service error banner of the view model's banner flow over the fragment.
 */
class ServiceErrorBannerCollector(
    private val fragment: Fragment,
) : FlowCollector<ShowServiceErrorBanner> {
    override suspend fun emit(value: ShowServiceErrorBanner) {
        showServiceErrorBanner(fragment, value.banner)
    }
}

/**
 * Shows a banner that a child fragment posted under "SERVICE_ERROR_BANNER" with the key "banner".
 */
class ServiceErrorBannerResultListener(
    private val fragment: Fragment,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val banner = BundleCompat.getSerializable(result, "banner", ErrorBanner::class.java) ?: return
        showServiceErrorBanner(fragment, banner)
    }
}

/**
 * A banner without a message is not shown. Its button, when it has a link, opens the link.
 */
fun showServiceErrorBanner(fragment: Fragment, banner: ErrorBanner) {
    val context = fragment.context ?: return
    val message = banner.message ?: return
    val builder = MaterialAlertDialogBuilder(context).setMessage(message)
    val button = banner.button
    if (button?.text != null && button.link != null) {
        builder.setPositiveButton(button.text) { _, _ ->
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(button.link)))
        }
    }
    builder.show()
}
