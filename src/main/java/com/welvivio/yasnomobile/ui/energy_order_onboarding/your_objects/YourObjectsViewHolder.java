/*
 * Holds one card's binding and sets up its clicks once, when the holder is created. The card root
 * and the menu icon each get their own listener, built from this holder and the owning adapter.
 * Putting data into the views is left to the adapter's onBindViewHolder, so the listeners stay in
 * place through recycling and are not reattached on each bind.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatisticCardBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class YourObjectsViewHolder extends RecyclerView.ViewHolder {
    public final StatisticCardBinding binding;

    public YourObjectsViewHolder(YourObjectsAdapter yourObjectsAdapter, StatisticCardBinding statisticCardBinding) {
        super(statisticCardBinding.getCardView());
        this.binding = statisticCardBinding;
        CardView cardView = statisticCardBinding.getCardView();
        Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
        ViewUtilsKt.setOnClick(cardView, new YourObjectMenuClick(this, yourObjectsAdapter));
        ImageView imageView = (ImageView) statisticCardBinding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "menuIconImageView");
        ViewUtilsKt.setOnClick(imageView, new YourObjectClick(this, yourObjectsAdapter));
    }
}
