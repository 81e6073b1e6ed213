/*
 * RecyclerView list adapter for old partner loyalty offers. Each row is inflated as a
 * LoyaltyOfferItemBinding, wrapped in a PartnerOffersOldViewHolder, and filled by
 * LoyaltyUtilsKt.bindForPartnersOffer using the offer at the row's position. Item differences are
 * computed by a TariffPlanDiffCallback, and onOfferClick is kept for the row click handler that
 * the view holder installs.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.LoyaltyOfferItemBinding;

import com.welvivio.domain.models.loyalty.LoyaltyPartnerOffer;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PartnerOffersOldAdapter extends ListAdapter {
    /**
     * Takes an Integer, as the constructor's type shows. It is not invoked anywhere in this class.
     */
    public final Function1 onOfferClick;

    public PartnerOffersOldAdapter(Function1<? super Integer, kotlin.Unit> function1) {
        super(new TariffPlanDiffCallback(22));
        this.onOfferClick = function1;
    }

    /** The offer at position, public so the row's click handler can read it. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Checks the parent for null, then builds a holder around a fresh row binding; the holder
        // installs the click handler.
        return new PartnerOffersOldViewHolder(this, LoyaltyOfferItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PartnerOffersOldViewHolder viewHolder = (PartnerOffersOldViewHolder) holder;
        // Reads the item through the holder's adapter, which is this adapter. checkNotNull throws
        // if the submitted list contains a null offer.
        LoyaltyPartnerOffer offer = (LoyaltyPartnerOffer) viewHolder.adapter.getItem(position);
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNull(offer);
        LoyaltyUtilsKt.bindForPartnersOffer(viewHolder.binding, context, offer);
    }
}
