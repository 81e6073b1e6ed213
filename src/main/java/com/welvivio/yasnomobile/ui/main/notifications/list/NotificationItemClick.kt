/*
 * Reads the holder's current adapter position when invoked and passes that row's notification to
 * the adapter's click handler.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list

internal class NotificationItemClick(private val adapter: NotificationsAdapter, private val holder: NotificationsAdapter.ItemViewHolder) : () -> Unit {
    override fun invoke() {
        val currentList = adapter.getItem(holder.adapterPosition)
        // The cast throws unless the clicked row is an Item.
        adapter.onItemClick((currentList as NotificationViewItem.Item).notification)
    }
}
