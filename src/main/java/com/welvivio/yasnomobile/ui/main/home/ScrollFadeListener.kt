/*
 * Fades views on scroll. Content views with the scrolling behavior get the inverse alpha, while
 * the app bar adjusts the logo's alpha instead.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.view.View
import app.binding.HomeScreenBinding
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ScrollFadeListener(private val binding: HomeScreenBinding) : (View, Float) -> Unit {
    override fun invoke(view: View, alpha: Float) {
        val layoutParams = view.layoutParams
        // Requires CoordinatorLayout params, or the cast throws; an alpha of 0.25 gives scrolling
        // content an alpha of 0.75.
        if ((layoutParams as CoordinatorLayout.LayoutParams).behavior is AppBarLayout.ScrollingViewBehavior) {
            view.alpha = 1 - alpha
        } else if (view is AppBarLayout) {
            setLogoAlpha(binding.appbar, binding.logoImageView, alpha)
        }
    }
}
