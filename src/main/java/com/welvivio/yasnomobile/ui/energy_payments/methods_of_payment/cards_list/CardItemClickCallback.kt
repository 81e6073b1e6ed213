/*
 * Resolves a card row click at click time, so the adapter's listener gets whichever card is at
 * that row now.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import androidx.recyclerview.widget.RecyclerView

internal class CardItemClickCallback(
    private val adapter: PaymentCardsListAdapter,
    private val holder: CardViewHolder
) : Function0<Unit> {
    override operator fun invoke() {
        val position = holder.bindingAdapterPosition
        // Drops the click when the holder has no adapter position.
        if (position == RecyclerView.NO_POSITION) return
        val card = adapter.getItem(position)
        adapter.listener(card)
    }
}
