/*
 * A row click action that passes the holder's bindingAdapterPosition, read when it runs and not at
 * bind time, to the adapter's listener.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog

internal class SelectItemList2AdapterBindViewAction(private val adapter: SelectItemList2Adapter,
                                                    private val holder: SelectItemList2ViewHolder) : () -> Unit {
    override fun invoke() {
        holder.bindingAdapterPosition.let { adapter.listener(it) }
    }
}
