/*
 * Animates one dot's radius: each frame rebuilds the indicator's dot list with that dot's new
 * radius and fresh visibility, then redraws and relayouts.
 */
package com.welvivio.core_ui.views

import android.animation.ValueAnimator

class IndicatorAnimatorUpdateListener(
    private val indicator: InstaViewPagerIndicator,
    private val position: Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        indicator.dots = indicator.dots.mapIndexed { index, state ->
            val radius = if(position == index) {
                animatedValue
            }
            else {
                state.radius
            }
            val visible = indicator.isDotInWindow(index, indicator.activeDotPosition)
            DotState(visible, radius)
        }.toCollection(ArrayList())
        indicator.invalidate()
        indicator.requestLayout()
    }
}
