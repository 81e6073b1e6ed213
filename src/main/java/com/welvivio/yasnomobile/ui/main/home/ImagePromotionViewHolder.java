/*
 * Promotion row that shows a banner image. bind picks a drawable by the promotion's kind and sets
 * it as the image view's background, while click handling comes from PromotionViewHolder through
 * the container root.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.widget.FrameLayout;
import android.widget.ImageView;

import app.payment.LoaderBinding;

import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePromotionViewHolder extends PromotionViewHolder {
    public final LoaderBinding binding;

    public ImagePromotionViewHolder(PromotionsAdapter promotionsAdapter, LoaderBinding loaderBinding) {
        super(promotionsAdapter, (FrameLayout) loaderBinding.container);
        Intrinsics.checkNotNullExpressionValue((FrameLayout) loaderBinding.container, "getRoot(...)");
        this.binding = loaderBinding;
    }

    @Override // com.welvivio.yasnomobile.ui.main.home.PromotionViewHolder
    public final void bind(HomePromotion homePromotion) {
        int i;
        // Promotions with data are matched by subtype; SnakeGame and BackupPower are single
        // objects compared by equality.
        if (homePromotion instanceof HomePromotion.BlackFriday) {
            i = R.drawable.image_home_black_friday;
        } else if (homePromotion instanceof HomePromotion.Visa) {
            i = R.drawable.image_home_visa;
        } else if (homePromotion instanceof HomePromotion.MadeInUa) {
            i = R.drawable.image_home_made_in_ua;
        } else if (Intrinsics.areEqual(homePromotion, HomePromotion.SnakeGamePromotion.INSTANCE)) {
            i = R.drawable.image_home_snake_game;
        } else if (!Intrinsics.areEqual(homePromotion, HomePromotion.BackupPowerPromotion.INSTANCE)) {
            // Any other promotion returns without touching the view, so a recycled holder keeps
            // the background from its earlier item.
            return;
        } else {
            i = R.drawable.image_home_backup_power;
        }
        ((ImageView) this.binding.loaderView).setBackgroundResource(i);
    }
}
