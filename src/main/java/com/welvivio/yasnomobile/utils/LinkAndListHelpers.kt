package com.welvivio.yasnomobile.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] pixels between the rows of the list (none above the first), as [addItemSpacing] does. */
fun RecyclerView.addVerticalItemDecoration(spacing: Int) = addItemSpacing(spacing)

/** Opens [url] in the app that handles it, as [DocumentOpener.openLink] does. */
fun Context.openInCCT(url: String, fragmentManager: FragmentManager) = DocumentOpener.openLink(this, url, fragmentManager)
