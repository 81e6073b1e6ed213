/*
 * Holds one FAQ row built on a StatusBannerBinding. At construction it wires a tap on the banner
 * image to a FaqExpandAction that receives this holder and the adapter. The handler is set once
 * and survives rebinding, so it is tied to the holder rather than to any one item.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.payment.StatusBannerBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FaqViewHolder extends ViewHolder {
    public final StatusBannerBinding binding;
    public final ShutdownScheduleFAQAdapter listener;

    public FaqViewHolder(ShutdownScheduleFAQAdapter shutdownScheduleFaqAdapter, StatusBannerBinding statusBannerBinding) {
        super(statusBannerBinding.root);
        this.listener = shutdownScheduleFaqAdapter;
        this.binding = statusBannerBinding;
        ImageView imageView = statusBannerBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        ViewUtilsKt.setOnClick(imageView, new FaqExpandAction(this, shutdownScheduleFaqAdapter));
    }
}
