/*
 * Resizes the recycler view to the reported visible item height plus fixed padding, then scrolls
 * the bottom sheet back to the top.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeScreenBinding
import logging.AnalyticsTracker

class LayoutHeightListener(private val view: RecyclerView, private val binding: HomeScreenBinding) : (Int) -> Unit {
    override fun invoke(visibleHeight: Int) {
        AnalyticsTracker.instance.log("onLayout: fullyVisibleItemheight = $visibleHeight")
        val layoutParams = view.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Sum of two dpToPx(10) results, each truncated to Int; if each is 20 px, a visible height
        // of 300 sets a height of 340.
        val width = dpToPx(10).toInt() + dpToPx(10).toInt()
        layoutParams.height = width + visibleHeight
        view.layoutParams = layoutParams
        binding.bottomSheet.scrollTo(0, 0)
    }
}
