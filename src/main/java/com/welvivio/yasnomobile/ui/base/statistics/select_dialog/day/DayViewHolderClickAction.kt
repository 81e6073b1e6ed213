/*
 * Reports a tapped day cell to the adapter as a one-based day number, but only while its title is
 * enabled.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day

class DayViewHolderClickAction(
    private val holder:DayViewHolder,
    private val adapter:SelectDayListAdapter
): (() -> Unit) {

    override fun invoke() {
        val d = holder.binding.titleText
        if (d.isEnabled){
            adapter.onDaySelected(holder.bindingAdapterPosition + 1)
        }
    }
}
