/*
 * Promotion holder for layouts with fixed content. Both constructors just pass the FrameLayout
 * root to PromotionViewHolder for click wiring, and the inherited empty bind leaves the view
 * unchanged.
 */
package com.welvivio.yasnomobile.ui.main.home;

import app.binding.FrameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SimplePromotionViewHolder extends PromotionViewHolder {
    public SimplePromotionViewHolder(PromotionsAdapter promotionsAdapter, FrameBinding frameBinding, int i) {
        super(promotionsAdapter, frameBinding.frameLayout);
        Intrinsics.checkNotNullExpressionValue(frameBinding.frameLayout, "getRoot(...)");
    }

    public SimplePromotionViewHolder(PromotionsAdapter promotionsAdapter, FrameBinding frameBinding) {
        super(promotionsAdapter, frameBinding.frameLayout);
        Intrinsics.checkNotNullExpressionValue(frameBinding.frameLayout, "getRoot(...)");
    }
}
