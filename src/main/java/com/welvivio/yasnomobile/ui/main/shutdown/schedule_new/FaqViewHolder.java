package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import android.widget.ImageView;

import androidx.recyclerview.widget.x1_2;

import app.payment.StatusBannerBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import oa.y0_2;

/**
 * FAQ row holder. The click handler is attached once, when the holder is created, rather than on
 * every bind.
 */
public final class FaqViewHolder extends x1_2 {
    public final StatusBannerBinding binding;
    public final ShutdownScheduleFAQAdapter listener;

    public FaqViewHolder(ShutdownScheduleFAQAdapter shutdownScheduleFaqAdapter, StatusBannerBinding statusBannerBinding) {
        super(statusBannerBinding.root);
        this.listener = shutdownScheduleFaqAdapter;
        this.binding = statusBannerBinding;
        ImageView imageView = statusBannerBinding.imageView;
        y0_2.q(imageView, "imageView");
        ViewUtilsKt.setOnClick(imageView, new ShutdownScheduleFAQAdapter$ViewHolder$1(this, shutdownScheduleFaqAdapter));
    }
}
