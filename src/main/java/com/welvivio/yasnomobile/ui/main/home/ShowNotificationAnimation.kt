package com.welvivio.yasnomobile.ui.main.home

import android.view.View

fun showNotificationAnimation(fragment: HomeFragment) {
    val binding = fragment.binding
    // The static icon is hidden so only the animation view shows while it plays.
    binding.notificationImageView.visibility = View.GONE
    val animationView = binding.notificationAnimationView
    animationView.visibility = View.VISIBLE
    animationView.r.d.m()
    animationView.r.d.a(NotificationAnimationListener(binding))
    animationView.d()
}
