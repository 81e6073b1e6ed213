package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager

/**
 * The app's link opener that the shrinker moved into this package: the same as DocumentOpener.openLink.
 */
object l0_2 {
    /**
     * Opens [url] in the app that handles it; throws ActivityNotFoundException when none does (the
     * callers fall back then). [fragmentManager] is the callers' host, kept for their calls.
     */
    @JvmStatic
    fun openLink(context: Context, url: String, fragmentManager: FragmentManager) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
