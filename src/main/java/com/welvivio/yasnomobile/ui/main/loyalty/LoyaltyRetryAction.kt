/*
 * Reloads the loyalty programs through the fragment's view model whenever this no-argument
 * callback is invoked.
 */
package com.welvivio.yasnomobile.ui.main.loyalty

internal class LoyaltyRetryAction(private val fragment: LoyaltyFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadLoyaltyPrograms()
    }
}
