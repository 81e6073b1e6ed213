/*
 * Forwards an invoked add action to the adapter's onAddClick.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

internal class AddClick(private val adapter: ShutdownAddressAdapter) : () -> Unit {
    override fun invoke() {
        adapter.onAddClick()
    }
}
