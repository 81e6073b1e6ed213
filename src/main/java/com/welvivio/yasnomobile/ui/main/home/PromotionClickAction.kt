/*
 * Passes the promotion at the clicked holder's current position to the adapter's listener.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.home.HomePromotion

class PromotionClickAction(
    private val adapter: PromotionsAdapter,
    private val holder: PromotionViewHolder
) : Function0<Unit> {
    override fun invoke() {
        val position = holder.bindingAdapterPosition
        // A negative position means the holder has no adapter position, so the click is dropped.
        if (position < 0) return
        val promotion = adapter.currentList[position] as HomePromotion
        adapter.listener.invoke(promotion)
    }
}
