package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.home.HomePromotion

class PromotionClickAction(
    private val adapter: PromotionsAdapter,
    private val holder: PromotionViewHolder
) : Function0<Unit> {
    override fun invoke() {
        // The position is read at click time, so it reflects moves since binding; a
        // non-HomePromotion item fails the cast.
        val promotion = adapter.currentList[holder.bindingAdapterPosition] as HomePromotion
        adapter.listener.invoke(promotion)
    }
}
