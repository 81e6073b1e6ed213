/*
 * Sizes a bottom sheet from the app bar and scrolling content it depends on, and pads those views
 * as the sheet slides. onDependentViewChanged records each dependency's height and derives the
 * peek and max height, and onLayoutChild reapplies the peek. A sheet callback, registered while
 * the behavior is attached, forwards slide offsets to onBottomSheetSlide for each recorded view.
 */
package com.welvivio.yasnomobile.ui.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welvivio.yasnomobile.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetMoveVerticallyBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    /**
     * Stays null until set from outside, and onDependentViewChanged throws while it is null.
     */
    var systemBarPadding: Int? = null
    private val maxSlidePadding: Int

    /**
     * Holds the latest height per dependency; a repeated view overwrites its entry, and the keys
     * are the views padded on slide.
     */
    private val dependencyHeights = mutableMapOf<View, Int>()
    /**
     * By default this sets bottom padding to slideOffset times maxSlidePadding, so 0.5 times 48 px
     * gives 24 px. It receives dependency views, not the sheet.
     */
    var onBottomSheetSlide: (View, Float) -> Unit = { bottomSheet, slideOffset ->
        val bottomPadding = slideOffset * maxSlidePadding
        bottomSheet.setPadding(
            bottomSheet.paddingLeft,
            bottomSheet.paddingTop,
            bottomSheet.paddingRight,
            bottomPadding.toInt()
        )
    }

    private val insetsCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Each tracked dependency (the app bar, the scrolling content) gets the offset.
            dependencyHeights.keys.forEach { onBottomSheetSlide.invoke(it, slideOffset) }
        }
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.styleable_cardAppBottomSheetDialogBehaviour
        )
        // Reads index 0 of the styleable in pixels, or 0 when it is unset.
        maxSlidePadding = styledAttributes.getDimensionPixelSize(0, 0)
        styledAttributes.recycle()
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        // Any sibling whose behavior is ScrollingViewBehavior counts as a dependency too, not only
        // the app bar.
        return dependency is AppBarLayout ||
                dependency.layoutParams.let { (it as CoordinatorLayout.LayoutParams).behavior } is
                        AppBarLayout.ScrollingViewBehavior
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        val systemBarPadding = systemBarPadding
            ?: error("System bar provider is not setup. Call applySystemBarPadding")
        dependencyHeights[dependency] = dependency.height

        // An AppBarLayout must already be recorded, or first() throws.
        val lastAppBarHeight = dependencyHeights.filterKeys { dep -> dep is AppBarLayout }.values.first()
        // For example, with parent 2000, app bar 200, content 600, slide padding 48 and inset 80,
        // the max height is 1768 and the peek is 2000 - 800 - 80 = 1120.
        val initialPeekHeightDif = parent.height -
                lastAppBarHeight +
                maxSlidePadding - systemBarPadding
        val updatedPeekHeightDif = parent.height -
                dependencyHeights.values.sum() -
                systemBarPadding
        maxHeight = initialPeekHeightDif
        setPeekHeight(updatedPeekHeightDif)
        // Returning false means this method did not move the child itself.
        return false
    }

    override fun onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams()
        removeBottomSheetCallback(insetsCallback)
    }

    /**
     * Top padding is cleared and the peek reapplied before super positions the sheet.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        child.setPadding(
            child.paddingLeft,
            0,
            child.paddingRight,
            child.paddingBottom
        )
        systemBarPadding?.let { systemBarPadding ->
            val updatedPeekHeightDif = parent.height -
                    dependencyHeights.values.sum() -
                    systemBarPadding
            setPeekHeight(updatedPeekHeightDif)
        }
        super.onLayoutChild(parent, child, layoutDirection)
        return true
    }

    override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(layoutParams)
        // addBottomSheetCallback keeps the callback from being added twice when layout params are
        // attached again.
        addBottomSheetCallback(insetsCallback)
    }
}
