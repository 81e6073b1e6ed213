/*
 * Base view holder for promotion rows: the constructor takes the root FrameLayout and attaches a
 * PromotionClickAction built with the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.home.HomePromotion;

public abstract class PromotionViewHolder extends RecyclerView.ViewHolder {
    public PromotionViewHolder(PromotionsAdapter promotionsAdapter, FrameLayout frameLayout) {
        super(frameLayout);
        ViewUtilsKt.setOnClick(frameLayout, new PromotionClickAction(promotionsAdapter, this));
    }

    /**
     * Does nothing by default; subclasses that show item-specific content override it.
     */
    public void bind(HomePromotion homePromotion) {
    }
}
