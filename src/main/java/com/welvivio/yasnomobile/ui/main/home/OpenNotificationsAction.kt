package com.welvivio.yasnomobile.ui.main.home

internal class OpenNotificationsAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        // This is the same navigation as OpenNotificationsAfterAnimationAction, without setting the animation
        // progress.
        viewModel.goToNotifications()
    }
}
