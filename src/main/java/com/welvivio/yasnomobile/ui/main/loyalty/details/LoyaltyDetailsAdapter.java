/*
 * RecyclerView list adapter for loyalty detail rows. onCreateViewHolder inflates
 * item_loyalty_detail, checks its child views and wraps them in a TitleValueRowBinding held by a
 * LoyaltyDetailsViewHolder. onBindViewHolder fills the row's icon and message from the
 * LoyaltyDetail at that position. Items come from ListAdapter's submitted list and are diffed with
 * a TariffPlanDiffCallback. The click listener stays on the adapter, which every view holder
 * passes to its row click handler.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.welvivio.domain.models.loyalty.LoyaltyDetail;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;

import ui.icons.IconRegistry;

import app.payment.TitleValueRowBinding;

import unnamed.ComposeHashHelpers;

public final class LoyaltyDetailsAdapter extends ListAdapter {

    public final kotlin.jvm.functions.Function1 clickListener;

    public LoyaltyDetailsAdapter(kotlin.jvm.functions.Function1 clickListener) {
        super(new TariffPlanDiffCallback(20));
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LoyaltyDetailsViewHolder holderAdapter = (LoyaltyDetailsViewHolder) holder;
        // The item is read through the holder's adapter field, which is this adapter.
        LoyaltyDetail detail = (LoyaltyDetail) holderAdapter.adapter.getItem(position);
        Drawable icon = null;
        // An icon name unknown to the registry yields null, so setImageDrawable(null) clears the
        // icon view.
        Integer iconResId = IconRegistry.getIconResId(detail.getIcon());
        if (iconResId != null) {
            icon = androidx.core.content.ContextCompat.getDrawable(holderAdapter.itemView.getContext(), iconResId.intValue());
        }
        TitleValueRowBinding binding = holderAdapter.binding;
        ImageView iconImageView = (ImageView) binding.titleView;
        iconImageView.setImageDrawable(icon);
        TextView textView = (TextView) binding.valueView;
        textView.setText(detail.getMessage());
        // Document entries are shown underlined
        textView.setPaintFlags(iconResId == null || iconResId.intValue() != R.drawable.vector_document_regular ? textView.getPaintFlags() & -9 : textView.getPaintFlags() | 8);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_loyalty_detail, parent, false);
        // missingId always holds the view looked up next, so the exception names the first absent
        // child. For example, with iconImageView present but iconImageViewContainer missing, the
        // message names iconImageViewContainer.
        int missingId = R.id.iconImageView;
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
        if (iconImageView != null) {
            missingId = R.id.iconImageViewContainer;
            FrameLayout iconImageViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.iconImageViewContainer);
            if (iconImageViewContainer != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (titleTextView != null) {
                    TitleValueRowBinding binding = new TitleValueRowBinding((ConstraintLayout) view, iconImageView, iconImageViewContainer, titleTextView, 10);
                    return new LoyaltyDetailsViewHolder(this, binding);
                }
            }
        }
        // This is reached only when one of the three required children is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /** The detail at [position], for the row's click handler. */
    @Override
    public final Object getItem(int position) {
        // ListAdapter declares getItem protected, and this public override lets code holding the
        // adapter, such as the view holder, read items.
        return super.getItem(position);
    }
}
