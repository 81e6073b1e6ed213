package com.welvivio.yasnomobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's link opener, and the context of a list row.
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

    /** The context of [holder]'s item view. */
    @JvmStatic
    fun contextOf(holder: RecyclerView.ViewHolder): Context = holder.itemView.context
}
