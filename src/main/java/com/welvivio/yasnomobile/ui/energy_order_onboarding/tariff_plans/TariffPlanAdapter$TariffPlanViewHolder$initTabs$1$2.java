package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import bindings.ItemTariffPlanShortBinding;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A plan card's month tabs: the selected tab becomes the holder's plan, and the card shows it.
 */
public final class TariffPlanAdapter$TariffPlanViewHolder$initTabs$1$2 implements Function1<Integer, Unit> {
    public final TariffPlanViewHolder viewHolder;
    public final ItemTariffPlanShortBinding binding;
    public final ExtendedTariffTradingTypeGroup item;

    public TariffPlanAdapter$TariffPlanViewHolder$initTabs$1$2(TariffPlanViewHolder viewHolder, ItemTariffPlanShortBinding binding, ExtendedTariffTradingTypeGroup item) {
        this.viewHolder = viewHolder;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public Unit invoke(Integer position) {
        viewHolder.selectedTab = position;
        viewHolder.bind(binding, item);
        return Unit.INSTANCE;
    }
}
