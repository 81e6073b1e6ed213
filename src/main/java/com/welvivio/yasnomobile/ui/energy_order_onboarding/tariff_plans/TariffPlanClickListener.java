/*
 * One click handler serves both buttons of a tariff card. Code 0 passes the plan under the
 * selected tab to onChooseListener; any other code passes the whole group and the selected tab
 * index to onDetailsListener.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;

import kotlin.jvm.internal.Intrinsics;

public final class TariffPlanClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
        // The list position is read at click time rather than bind time, so moves in the list are
        // followed; NO_POSITION, for example while the item is being removed, makes the click do
        // nothing.
        if (this.viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        switch(this.position){
            case 0: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.viewHolder, "this$1");
                ExtendedTariffTradingTypeGroup tariffTradingTypeGroup=(ExtendedTariffTradingTypeGroup)this.adapter.l(this.viewHolder.getBindingAdapterPosition());
                // Uses the holder's selectedTab, so it must be a valid index into this group's
                // plan list.
                Object tariffPlan=tariffTradingTypeGroup.getTariffPlans().get(this.viewHolder.selectedTab);
                this.adapter.onChooseListener.invoke(tariffPlan);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.viewHolder, "this$1");
                ExtendedTariffTradingTypeGroup tariffTradingTypeGroup=(ExtendedTariffTradingTypeGroup)this.adapter.l(this.viewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(tariffTradingTypeGroup, "access$getItem(...)");
                Integer selectedTab=this.viewHolder.selectedTab;
                this.adapter.onDetailsListener.invoke(tariffTradingTypeGroup,selectedTab);
                break;
            }
        }
    }

    public final TariffPlanViewHolder viewHolder;
    /**
     * Action code chosen by the view holder, not a list position.
     */
    public final int position;
    public final TariffPlanAdapter adapter;
    public TariffPlanClickListener(TariffPlanAdapter tariffPlanAdapter, TariffPlanViewHolder tariffPlanViewHolder, int n) {
        this.position=n;
        this.adapter=tariffPlanAdapter;
        this.viewHolder=tariffPlanViewHolder;
    }
}
