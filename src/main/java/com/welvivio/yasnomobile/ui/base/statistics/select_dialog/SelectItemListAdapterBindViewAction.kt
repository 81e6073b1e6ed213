/*
 * A row click action for single selection. It empties the adapter's selected items, adds only this
 * item, and then has the adapter refresh so the rows show the new choice.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog

import com.welvivio.domain.models.contract.SelectableItem

internal class SelectItemListAdapterBindViewAction(private val adapter: SelectItemListAdapter,
                                                   private val item: SelectableItem) : () -> Unit {
    override fun invoke() {
        adapter.selectedItems.run {
            clear()
            add(item)
        }
        adapter.refresh()
    }
}
