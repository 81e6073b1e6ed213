package com.welvivio.yasnomobile.ui.energy_payments.saved_cards

import com.welvivio.domain.models.payments.PaymentCard

class PaymentCardClickAction(
    private val adapter: PaymentCardAdapter,
    private val holder: PaymentCardViewHolder,
) : () -> Unit {
    override fun invoke() {
        // The position is looked up on each click, not captured when the action is made.
        val position = holder.bindingAdapterPosition
        if (position < 0) return
        val card: PaymentCard = adapter.currentList[position]
        // The adapter's contract allows a null callback: a tap then does nothing.
        if (adapter.callback == null) return
        adapter.callback(card.id)
    }
}
