/*
 * Swaps the trailing icon for the animation view and plays the animation. It clears earlier
 * listeners first, so only one NotificationAnimationListener reacts to this run.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.view.View

fun showNotificationAnimation(fragment: HomeFragment) {
    val binding = fragment.binding
    binding.trailingIcon.visibility = View.GONE
    val animationView = binding.animationView
    animationView.visibility = View.VISIBLE
    animationView.removeAllAnimatorListeners()
    animationView.addAnimatorListener(NotificationAnimationListener(binding))
    animationView.playAnimation()
}
