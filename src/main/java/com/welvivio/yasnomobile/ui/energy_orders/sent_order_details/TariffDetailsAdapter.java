/*
 * Lists tariff detail rows, each with an icon, an HTML-formatted text and an optional second text.
 * onCreateViewHolder inflates item_tariff_details, checks its three children, and wraps them in a
 * StatusBannerBinding and a TariffDetailsViewHolder. onBindViewHolder reads the TariffDetailsItem
 * at the position and fills the views.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;

import formatting.HtmlUtils;
import app.payment.StatusBannerBinding;
import unnamed.ComposeHashHelpers;

public final class TariffDetailsAdapter extends ListAdapter {
    public TariffDetailsAdapter() {
        super(new TariffPlanDiffCallback(7));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TariffDetailsViewHolder holder = (TariffDetailsViewHolder) viewHolder;
        TariffDetailsItem item = (TariffDetailsItem) holder.adapter.getItem(position);
        StatusBannerBinding binding = holder.binding;
        ImageView imageView = binding.imageView;
        Integer iconId = item.iconId;
        // A null iconId falls back to vector_unknown_icon_20, so every row shows an icon.
        imageView.setImageResource(iconId != null ? iconId.intValue() : R.drawable.vector_unknown_icon_20);
        String title = item.title;
        // item.title is parsed as HTML into the view named subtitleView. A null title sets that
        // view's text to null.
        binding.subtitleView.setText(title != null ? HtmlUtils.fromHtml(title) : null);
        TextView textView = binding.titleView;
        String subtitle = item.subtitle;
        textView.setText(subtitle);
        // item.subtitle goes into the view named titleView. That view is removed (8, View.GONE)
        // when the text is null or empty and shown (0) otherwise; for example, "" removes it and "
        // " shows it.
        textView.setVisibility(subtitle != null && subtitle.length() != 0 ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is cast to RecyclerView, so this adapter must only create rows for a
        // RecyclerView.
        View inflateView = ComposeHashHelpers.inflateView((RecyclerView) parent, "parent", R.layout.item_tariff_details, (RecyclerView) parent, false);
        int missingId = R.id.image_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.image_icon);
        if (imageView != null) {
            missingId = R.id.text_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.text_subtitle);
            if (textView != null) {
                missingId = R.id.text_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.text_title);
                if (textView2 != null) {
                    // 5 selects the tariff details layout variant of the shared binding
                    StatusBannerBinding binding = new StatusBannerBinding((ConstraintLayout) inflateView, imageView, textView, textView2, 5);
                    return new TariffDetailsViewHolder(this, binding);
                }
            }
        }
        // Thrown only when image_icon, text_subtitle or text_title is absent. missingId names the
        // first one whose lookup failed.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
