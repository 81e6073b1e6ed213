/*
 * Lists LoyaltyOffer rows in a RecyclerView. Row diffing uses a TariffPlanDiffCallback built with
 * 25. Each row inflates a LoyaltyOfferItemBinding and is filled by LoyaltyUtilsKt.bindForOffer.
 * The adapter passes itself to every view holder, so a row's click handler can read offers through
 * the public getItem.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.shop;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.domain.models.loyalty.LoyaltyOffer;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LoyaltyOffersAdapter extends ListAdapter {
    /**
     * Callback that receives a LoyaltyOffer; this class only stores it.
     */
    public final Function1 clickListener;

    public LoyaltyOffersAdapter(Function1<? super LoyaltyOffer, kotlin.Unit> clickListener) {
        super(new TariffPlanDiffCallback(25));
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoyaltyOffersViewHolder vh = (LoyaltyOffersViewHolder) holder;

        // The item is read through the holder's adapter reference, which is this adapter;
        // checkNotNull throws if the position holds null.
        LoyaltyOffer offer = (LoyaltyOffer) vh.adapter.getItem(position);
        Context context = vh.itemView.getContext();
        Intrinsics.checkNotNull(offer);
        LoyaltyUtilsKt.bindForOffer(vh.binding, context, offer);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LoyaltyOfferItemBinding binding = LoyaltyOfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Passing this lets the holder reach getItem and the click callback later.
        return new LoyaltyOffersViewHolder(this, binding);
    }

    /** The offer at [position], for the row's click handler. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }
}
