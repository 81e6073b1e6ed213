/*
 * Adds an item decoration whose offsets RecyclerView asks for each child during layout.
 */
package com.welvivio.yasnomobile.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels above every row but the first. */
fun RecyclerView.addItemSpacing(space: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // NO_POSITION (-1), given for rows being removed, also fails this test.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        }
    })
}
