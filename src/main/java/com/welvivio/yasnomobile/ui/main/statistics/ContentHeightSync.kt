package com.welvivio.yasnomobile.ui.main.statistics

import android.widget.LinearLayout

/**
 * Stores the height reported by a [TotalStatisticsAdapter.StatisticViewHolder] and, once both pages
 * have reported theirs, passes the largest one to the adapter's callback and gives all content
 * views the height of the tallest one.
 */
internal class ContentHeightSync(
    private val adapter: TotalStatisticsAdapter,
    private val holder: BaseStatisticsViewHolder,
) : (Int) -> Unit {

    override fun invoke(height: Int) = with(adapter) {
        // Each page's first height is kept; once both slots are filled, or while the adapter is
        // expanded, later reports are ignored.
        if (isExpanded || items[0] != null && items[1] != null) return@with

        val currentPosition = holder.adapterPosition
        // A negative position means the holder is unbound and has no slot to fill.
        if (isExpanded || currentPosition < 0) return@with

        items[currentPosition] = height
        if (items[0] == null || items[1] == null) return@with

        val maxHeight = items.maxOf { it ?: 0 }
        callback(maxHeight)
        val contentHeight = contentViews.maxOf { it.measuredHeight }
        contentViews.forEach { lp ->
            lp.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                contentHeight
            )
        }
    }

}
