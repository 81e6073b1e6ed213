package com.welvivio.yasnomobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager

/**
 * The app's link opener.
 */
object DocumentOpener {
    /**
     * Opens [url] in the app that handles it; throws ActivityNotFoundException when none does.
     * [fragmentManager] is the caller's host, kept for its calls.
     */
    @JvmStatic
    fun openLink(context: Context, url: String, fragmentManager: FragmentManager) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
