/*
 * Sends taps on links inside a status message to the adapter.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

private class CopyOrderLinkClick(
    private val adapter: EnergyOrderStatusAdapter
) : (clickedLink: String) -> Unit {
    override fun invoke(clickedLink: String) {
        // Matches by prefix and ignores case. Every other link is dropped.
        if (clickedLink.startsWith("yasnomobile://action/copyOrder", ignoreCase = true)) {
            adapter.onMessageClick()
        }
    }
}
