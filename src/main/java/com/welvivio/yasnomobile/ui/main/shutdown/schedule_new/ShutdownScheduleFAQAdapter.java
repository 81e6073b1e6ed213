/*
 * Feeds a RecyclerView with expandable FAQ rows built from a list of ShutdownScheduleFAQ.
 * onCreateViewHolder inflates item_shutdown_new_faq_item and wraps its three child views in a
 * StatusBannerBinding held by a FaqViewHolder. onBindViewHolder then reads the item back through
 * the holder's listener reference to this adapter. Each FAQ's isExpanded flag sets both the arrow
 * icon and whether the details text is shown.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.welvivio.yasnomobile.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import app.payment.StatusBannerBinding;

import androidx.core.content.ContextCompat;

public final class ShutdownScheduleFAQAdapter extends Adapter {
    /**
     * Public and reassignable. getItemCount and onBindViewHolder both read it live, and assigning
     * a new list does not notify the RecyclerView by itself.
     */
    public List<ShutdownScheduleFAQ> items;
    /**
     * Always set to NoOpExpandCallback.INSTANCE, because the constructor takes no callback
     * argument.
     */
    public final Function1 onItemExpandClick;

    public ShutdownScheduleFAQAdapter(List<ShutdownScheduleFAQ> list) {
        NoOpExpandCallback onClick = NoOpExpandCallback.INSTANCE;
        this.items = list;
        this.onItemExpandClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        // getOrNull makes a position past the end of the list bind nothing, which leaves the
        // recycled row's old content in place.
        ShutdownScheduleFAQ shutdownScheduleFAQ = (ShutdownScheduleFAQ) CollectionsKt.getOrNull(faqViewHolder.listener.items, position);
        if (shutdownScheduleFAQ != null) {
            StatusBannerBinding statusBannerBinding = faqViewHolder.binding;
            statusBannerBinding.imageView.setImageDrawable(ContextCompat.getDrawable(faqViewHolder.itemView.getContext(), shutdownScheduleFAQ.isExpanded() ? R.drawable.vector_arrow_up_20 : R.drawable.vector_arrow_down_20));
            statusBannerBinding.subtitleView.setText(shutdownScheduleFAQ.getTitle());
            TextView textView = statusBannerBinding.titleView;
            // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed item's details take no space in
            // the row.
            textView.setVisibility(shutdownScheduleFAQ.isExpanded() ? 0 : 8);
            statusBannerBinding.titleView.setText(shutdownScheduleFAQ.getDetails());
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shutdown_new_faq_item, parent, false);
        // missingId holds the id being looked up at each step, so the exception names the first
        // absent child. For example, if imageView exists but textViewDetails does not, the message
        // names textViewDetails.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.textViewDetails;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewDetails);
            if (textView != null) {
                missingId = R.id.textViewTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);
                if (textView2 != null) {
                    return new FaqViewHolder(this, new StatusBannerBinding((ConstraintLayout) inflate, imageView, textView, textView2, 4));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
