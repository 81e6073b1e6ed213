/*
 * Click action that finds the item at the view holder's current adapter position and hands it to
 * the adapter's onStepClick.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start

class StepClickAction(
    private val adapter: OnboardingStartAdapter,
    private val vh: OnboardingStartViewHolder
) : () -> Unit {
    override fun invoke() {
        // getOrNull ignores clicks whose position is stale or NO_POSITION (-1).
        val item = adapter.currentList.getOrNull(vh.adapterPosition) ?: return
        adapter.onStepClick(item)
    }
}
