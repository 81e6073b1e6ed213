package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] pixels between the rows of the list (none above the first), as l0_2.addItemSpacing does. */
fun RecyclerView.addVerticalItemDecoration(spacing: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
        }
    })
}

/**
 * Opens [url] in the app that handles it, as l0_2.openLink does; [fragmentManager] is the caller's host,
 * kept for its call.
 */
fun Context.openInCCT(url: String, fragmentManager: FragmentManager) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
