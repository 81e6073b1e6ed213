/*
 * Wraps an item view holder as a no-argument function that calls its onItemClick.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

internal class ItemClickLambda(
    private val holder: MeterReadingHistoryB2cAdapter.ItemViewHolder
): Function0<Unit> {
    override fun invoke() {
        holder.onItemClick.invoke()
    }

}
