/*
 * Installs BottomSheetMoveVerticallyBehavior on itself once attached to a window, draws a
 * rounded-top background clipped to its outline, and feeds the behavior the top system-bar inset.
 * The behavior is built from this view's own attributes, so its slide padding is set in the same
 * XML.
 */
package com.welvivio.yasnomobile.ui.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.utils.RoundedOutlineProvider

class YasnoBottomSheetScrollView(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0) {

    private val sheetBehavior =
        BottomSheetMoveVerticallyBehavior<YasnoBottomSheetScrollView>(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Needs a CoordinatorLayout parent or the cast throws; assigning the behavior attaches
            // it, which registers its slide callback.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = sheetBehavior
            layoutParams = params
        }
        background = ContextCompat.getDrawable(context, R.drawable.top_corners_rounded_background)
        outlineProvider = RoundedOutlineProvider(this)
        clipToOutline = true
    }

    fun setOnBottomSheetSlideListener(
        onBottomSheetSlide: (View, Float) -> Unit
    ) {
        sheetBehavior.onBottomSheetSlide = onBottomSheetSlide
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        if (insets != null) {
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val systemBarInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is kept, and null insets leave the last value in place.
            sheetBehavior.systemBarPadding = systemBarInsets.top
        }


        return super.onApplyWindowInsets(insets)
    }
}
