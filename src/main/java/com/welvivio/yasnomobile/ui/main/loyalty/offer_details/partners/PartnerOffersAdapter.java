/*
 * A RecyclerView list adapter for partner offers: each row inflates a loyalty offer card into a
 * PartnerOffersViewHolder that keeps a reference to this adapter. Binding reads the offer at the
 * position and delegates the view setup to LoyaltyUtilsKt.bindForPartnersOffer. The clickListener
 * passed in is kept for the rows' click handling.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PartnerOffersAdapter extends ListAdapter<LoyaltyPartnerOffer, PartnerOffersViewHolder> {

    public final Function1 clickListener;

    public PartnerOffersAdapter(Function1 clickListener) {
        // The diff callback decides which rows change when submitList replaces the list.
        super(new TariffPlanDiffCallback(21));
        this.clickListener = clickListener;
    }

    /** The offer at position, public so the row's click handler can read it. */
    @Override
    public LoyaltyPartnerOffer getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final PartnerOffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LoyaltyOfferItemBinding binding = LoyaltyOfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The holder gets this adapter so its click handler can look up the offer at its position.
        return new PartnerOffersViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(PartnerOffersViewHolder holder, int position) {
        // holder.adapter is this adapter, so this reads the current list at position.
        LoyaltyPartnerOffer offer = holder.adapter.getItem(position);
        Context context = holder.itemView.getContext();
        // Throws NullPointerException if the list holds a null offer.
        Intrinsics.checkNotNull(offer);
        LoyaltyUtilsKt.bindForPartnersOffer(holder.binding, context, offer);
    }
}
