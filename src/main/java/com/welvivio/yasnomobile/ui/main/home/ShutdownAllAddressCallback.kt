/*
 * Forwards each invocation to the collector's onClick handler with a null argument.
 */
package com.welvivio.yasnomobile.ui.main.home

class ShutdownAllAddressCallback(private val collector: DownloadFlowCollector) : () -> Unit {
    override fun invoke() {
        collector.onClick.invoke(null)
    }
}
