/*
 * Holds one card's binding and the index of its selected tab, and renders that tab's plan prices.
 * The constructor wires the choose and details buttons once per holder, with codes 0 and 1, so the
 * listeners stay in place when the holder is recycled.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemTariffPlanShortBinding;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

public final class TariffPlanViewHolder extends RecyclerView.ViewHolder{
    public final ItemTariffPlanShortBinding binding;
/**
 * Index into the bound group's plan list; reset to 0 on every bind and read by bind and by the
 * click listener.
 */
public int selectedTab;
public final TariffPlanAdapter adapter;

    public final void bind(ItemTariffPlanShortBinding binding, ExtendedTariffTradingTypeGroup model) {
        TariffPlan tariffPlan=(TariffPlan)model.getTariffPlans().get(this.selectedTab);
        Context context=this.binding.rootView.getContext();
        // Both fixed-price blocks are hidden first (8 is View.GONE) because a recycled holder may
        // still show them from a previous item.
        binding.llFixPrice.setVisibility(8);
        binding.textNoFixInfo.setVisibility(8);

        if(model.getTradingType()==TradingType.DayAheadOfMarket){
            binding.textPriceValue.setText(context.getString(R.string.fragment_tariff_plans_item_short_tariff_price_no_fix_value));
            binding.textFixInfo.setText(context.getString(R.string.fragment_tariff_plans_item_short_tariff_price_no_fix_info));
        }else{
            // Other trading types show the full price and the fixed component, each formatted by
            // Utils.formatThousands, and then reveal the hidden blocks (0 is View.VISIBLE).
            binding.textPriceValue.setText(context.getString(R.string.fragment_tariff_plans_item_short_tariff_price_value,
                    Utils.formatThousands(Double.valueOf(tariffPlan.getTariffFullPrice()))));
            binding.textFixPriceValue.setText(context.getString(R.string.fragment_tariff_plans_item_short_tariff_price_value,
                    Utils.formatThousands(Double.valueOf(tariffPlan.getTariffCe()))));
            binding.llFixPrice.setVisibility(0);
            binding.textNoFixInfo.setVisibility(0);
        }
    }

    public TariffPlanViewHolder(TariffPlanAdapter tariffPlanAdapter, ItemTariffPlanShortBinding binding){
        super(binding.rootView);
        this.adapter=tariffPlanAdapter;
        this.binding=binding;
        binding.buttonChoose.setOnClickListener(new TariffPlanClickListener(tariffPlanAdapter, this, 0));
        binding.buttonDetails.setOnClickListener(new TariffPlanClickListener(tariffPlanAdapter, this, 1));
    }
}
