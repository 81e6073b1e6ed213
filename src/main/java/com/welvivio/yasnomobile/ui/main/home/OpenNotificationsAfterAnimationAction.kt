/*
 * Sets the screen's animation view to full progress, then asks the home view model to go to
 * notifications.
 */
package com.welvivio.yasnomobile.ui.main.home

import app.binding.HomeScreenBinding

internal class OpenNotificationsAfterAnimationAction(
    private val binding: HomeScreenBinding,
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        // The value 1F is the top of the progress range, so the animation view shows its end state
        // before navigating.
        binding.animationView.progress = 1F
        val viewModel = fragment.createViewModel()
        viewModel.goToNotifications()
    }
}
