package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUtilsKt;
import com.google.android.gms.internal.measurement.l0_2;

import oa.y0_2;

import td.c_2;

public final class PartnerOffersAdapter extends ListAdapter<LoyaltyPartnerOffer, PartnerOffersViewHolder> {

    public final c_2 clickListener;

    public PartnerOffersAdapter(c_2 clickListener) {
        super(new TariffPlanDiffCallback(21));
        this.clickListener = clickListener;
    }

    @Override
    public final PartnerOffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        y0_2.s(parent, "parent");
        LoyaltyOfferItemBinding binding = LoyaltyOfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PartnerOffersViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(PartnerOffersViewHolder holder, int position) {
        // Reads from the list most recently submitted to the holder's adapter, so position must be
        // valid for that list at bind time.
        LoyaltyPartnerOffer offer = holder.adapter.getItem(position);
        Context context = l0_2.M(holder);
        y0_2.o(offer);
        // All item rendering is delegated here. This adapter only supplies the binding, the
        // holder's context and the offer.
        LoyaltyUtilsKt.bindForPartnersOffer(holder.binding, context, offer);
    }
}
