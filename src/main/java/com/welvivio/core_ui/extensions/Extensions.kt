package com.welvivio.core_ui.extensions

import com.welvivio.core_ui.utils.doOnTabSelected
import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Density-independent pixels to pixels, with the system display density. */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** Parses the string as HTML (links, bold, line breaks) for a TextView. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Density-independent pixels to pixels, as [dp]. */
fun Int.toPx(): Float = dp

/** Leaves [space] pixels below every row of the list but the last. */
fun androidx.recyclerview.widget.RecyclerView.addVerticalSpaceItemDecoration(space: Int) =
    addItemDecoration(com.welvivio.core_ui.views.VerticalSpaceItemDecoration(space))

/** Calls [onSelected] with the position of each tab the user selects. */
fun com.google.android.material.tabs.TabLayout.onTabSelected(onSelected: (Int) -> Unit) =
    doOnTabSelected(onSelected)
