package com.welvivio.yasnomobile.ui.main.home

internal class HomeFragmentInitViews6(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        // This is the same navigation as HomeFragmentInitViews5, without setting the animation
        // progress.
        viewModel.goToNotifications()
    }
}
