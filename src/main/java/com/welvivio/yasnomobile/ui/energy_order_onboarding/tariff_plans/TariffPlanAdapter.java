/*
 * Lists ExtendedTariffTradingTypeGroup items as cards, each with one tab per tariff plan labelled
 * by its validity in months. onCreateViewHolder builds a TariffPlanViewHolder from the item
 * layout. onBindViewHolder rebuilds the tabs, resets the holder's selectedTab to 0 and lets the
 * holder fill in the prices for that tab. Tab changes go through TariffPlanTabSelection. The
 * card's two buttons go through TariffPlanClickListener, which reads the item back via l and calls
 * onChooseListener with one plan or onDetailsListener with the group and the tab index.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import bindings.ItemTariffPlanShortBinding;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;
import com.welvivio.yasnomobile.R;
import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class TariffPlanAdapter extends ListAdapter{
    /**
     * Called with the group and the selected tab index, boxed as an Integer, when the details
     * button is pressed.
     */
    public final kotlin.jvm.functions.Function2 onDetailsListener;


    /**
     * Called with the TariffPlan under the selected tab when the choose button is pressed.
     */
    public final kotlin.jvm.functions.Function1 onChooseListener;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        // The inflated root must be a MaterialCardView, because it is cast to one below and its
        // stroke is styled in onBindViewHolder.
        View itemView = ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_tariff_plan_short, recyclerView, false);
        // Id of the first required view that is not found, used in the error message.
        int missingId = R.id.button_choose;
        // Each required child is looked up in turn, and missingId moves forward before every
        // lookup, so when one is absent the thrown message names exactly that id.
        MaterialButton buttonChoose = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.button_choose);
        if (buttonChoose != null) {
            missingId = R.id.button_details;
            MaterialButton buttonDetails = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.button_details);
            if (buttonDetails != null) {
                MaterialCardView cardView = (MaterialCardView) itemView;
                missingId = R.id.image_header;
                // image_header and text_tariff_name are only checked for presence; the binding
                // does not keep them.
                if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.image_header) != null) {
                    missingId = R.id.llFixPrice;
                    LinearLayout llFixPrice = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llFixPrice);
                    if (llFixPrice != null) {
                        missingId = R.id.tabsMonths;
                        TabLayout tabsMonths = (TabLayout) ViewBindings.findChildViewById(itemView, R.id.tabsMonths);
                        if (tabsMonths != null) {
                            missingId = R.id.textFixInfo;
                            TextView textFixInfo = (TextView) ViewBindings.findChildViewById(itemView, R.id.textFixInfo);
                            if (textFixInfo != null) {
                                missingId = R.id.textFixPriceValue;
                                TextView textFixPriceValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.textFixPriceValue);
                                if (textFixPriceValue != null) {
                                    missingId = R.id.textNoFixInfo;
                                    TextView textNoFixInfo = (TextView) ViewBindings.findChildViewById(itemView, R.id.textNoFixInfo);
                                    if (textNoFixInfo != null) {
                                        missingId = R.id.textPriceValue;
                                        TextView textPriceValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.textPriceValue);
                                        if (textPriceValue != null) {
                                            missingId = R.id.text_tariff_name;
                                            if ((TextView) ViewBindings.findChildViewById(itemView, R.id.text_tariff_name) != null) {
                                                missingId = R.id.textViewTradingTypeTitle;
                                                TextView textViewTradingTypeTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewTradingTypeTitle);
                                                if (textViewTradingTypeTitle != null) {
                                                    ItemTariffPlanShortBinding binding = new ItemTariffPlanShortBinding(cardView, buttonChoose, buttonDetails, llFixPrice, tabsMonths, textFixInfo, textFixPriceValue, textNoFixInfo, textPriceValue, textViewTradingTypeTitle);
                                                    return new TariffPlanViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns a package:type/entry name, so a missing textPriceValue produces
        // a message ending in id/textPriceValue.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TariffPlanViewHolder tariffPlanViewHolder = (TariffPlanViewHolder) holder;
        final ExtendedTariffTradingTypeGroup item = (ExtendedTariffTradingTypeGroup)tariffPlanViewHolder.adapter.getItem(position);
        final ItemTariffPlanShortBinding binding = tariffPlanViewHolder.binding;
        final Context context = binding.rootView.getContext();
        Intrinsics.checkNotNull(item);
        final TabLayout tabsMonths = binding.tabsMonths;
        // Holders are recycled, so the previous item's tabs and tab listener are cleared first;
        // otherwise old tabs would pile up and a stale listener would act on the wrong group.
        tabsMonths.removeAllTabs();
        tabsMonths.clearOnTabSelectedListeners();
        final Iterator iterator = ((Iterable) item.getTariffPlans()).iterator();
        while (iterator.hasNext()) {
            final TariffPlan next = (TariffPlan) iterator.next();
            final Resources resources = tabsMonths.getResources();
            // The validity period is both the plural count and the format argument, so 12 picks
            // the plural form for 12 and fills it with "12".
            final String string = resources.getQuantityString(R.plurals.months_without_html, next.getTariffValidityPeriod(), new Object[] { String.valueOf(next.getTariffValidityPeriod()) });
            Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
            final TabLayout.Tab tab = tabsMonths.newTab();
            tab.setText(string);
            tabsMonths.addTab(tab);
        }

        // Each group must hold at least one plan, because the selection resets to the first tab
        // and bind reads the plan at index 0.
        tariffPlanViewHolder.selectedTab=0;
        tabsMonths.selectTab(tabsMonths.getTabAt(0));
        // The listener is attached after tab 0 is selected, so that programmatic selection does
        // not reach it.
        ViewUtilsKt.doOnTabSelected(tabsMonths,new TariffPlanTabSelection(tariffPlanViewHolder, binding, item));
        tariffPlanViewHolder.bind(binding, item);
        // DayAheadOfMarket cards get no stroke and the no-fix title; every other trading type gets
        // a stroke of dp(2) truncated to int and the fix title.
        Pair pair = (item.getTradingType() == TradingType.DayAheadOfMarket) ?
                (new Pair<>((Object)0, (Object)context.getString(R.string.fragment_tariff_plans_item_short_tariff_name_no_fix)))
                : (new Pair<>((Object) (int) dimens.DimensKt.dp(2), (Object)context.getString(R.string.fragment_tariff_plans_item_short_tariff_name_fix)));
        binding.rootView.setStrokeWidth(((Number)pair.getFirst()).intValue());
        binding.textViewTradingTypeTitle.setText((CharSequence)pair.getSecond());
    }
    /** The group at [position], for the card's click listener. */
    public final Object l(int position) {
        return getItem(position);
    }

    /**
     * The one-argument function is the choose callback and the two-argument one is the details
     * callback, the reverse of the order in which the fields are declared.
     */
    public TariffPlanAdapter(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2){
        super(new com.welvivio.yasnomobile.ui.main.statistics.StatisticsDiffCallback(1));
        this.onChooseListener=function1;
        this.onDetailsListener=function2;
    }
}
