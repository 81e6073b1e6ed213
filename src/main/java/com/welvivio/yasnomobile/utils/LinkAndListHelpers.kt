package com.welvivio.yasnomobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] pixels between the rows of the list (none above the first), as [addItemSpacing] does. */
fun RecyclerView.addVerticalItemDecoration(spacing: Int) = addItemSpacing(spacing)

/**
 * Opens [url] in the app that handles it, as l0_2.L does; [fragmentManager] is the caller's host,
 * kept for its call.
 */
fun Context.openInCCT(url: String, fragmentManager: FragmentManager) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
