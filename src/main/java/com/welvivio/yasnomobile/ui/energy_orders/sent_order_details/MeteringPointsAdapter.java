/*
 * Lists electricity metering points, each row with a name, a formatted EIC code, a locality, an
 * expand arrow and a collapsible details group that holds a nested list of consumption forecasts.
 * onCreateViewHolder inflates item_metering_point_details, checks thirteen child views, and builds
 * a ScheduleNewBinding and a MeteringPointViewHolder. onBindViewHolder fills those views from the
 * ElectricityMeteringPoint at the position. The expanded or collapsed look of a row is driven only
 * by isInfoExpanded on the bound point.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.domain.models.energy_common.Locality;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.utils.AppHelpers;

import java.util.List;

import app.binding.ScheduleNewBinding;
import forecasts.ConsumptionForecastsAdapter;
import unnamed.ComposeHashHelpers;

public final class MeteringPointsAdapter extends ListAdapter {
    /**
     * Held for the click listener created in MeteringPointViewHolder. The adapter itself never
     * calls it.
     */
    public final BiCallback onPointClick;

    public MeteringPointsAdapter(BiCallback onPointClick) {
        super(new TariffPlanDiffCallback(5));
        this.onPointClick = onPointClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Format arguments for the name string. Slot 0 receives the point's name.
        Object[] objArr = new Object[1];
        MeteringPointViewHolder holder = (MeteringPointViewHolder) viewHolder;
        ElectricityMeteringPoint point = (ElectricityMeteringPoint) holder.adapter.getItem(position);
        ScheduleNewBinding binding = holder.binding;
        TextView textView = (TextView) binding.nameTextView;
        Context context = holder.itemView.getContext();
        objArr[0] = point.getName();
        // The name is inserted into the item_metering_point_name string template instead of being
        // shown raw.
        textView.setText(context.getString(R.string.item_metering_point_name, objArr));
        // The EIC title is set again from resources on every bind.
        String string = holder.itemView.getContext().getString(R.string.item_metering_point_eic_datahub_code_title);
        binding.eicCodeTitleTextView.setText(string);
        String eic = point.getEic();
        String localityText = "";
        String str;
        // The EIC is formatted through a mask of five space-separated groups with three, three,
        // three, three and four placeholders. A null EIC and a null formatted text both leave the
        // field empty instead of showing null.
        if (eic == null || (str = AppHelpers.formatWithMask(eic, "[___] [___] [___] [___] [____]").formattedText.text) == null) {
            str = "";
        }
        binding.eicCodeTextView.setText(str);
        // A missing locality and a locality with a null value both fall back to the empty string
        // set above.
        Locality locality = point.getLocality();
        if (locality != null) {
            String value = locality.getValue();
            if (value != null) {
                localityText = value;
            }
        }
        binding.localityTextView.setText(localityText);
        ((ImageView) binding.imageExpand).setImageResource(point.isInfoExpanded() ? R.drawable.vector_arrow_up_20 : R.drawable.vector_arrow_down_20);
        // The arrow icon above and this group both follow isInfoExpanded. Expanded shows the up
        // arrow and the details (0, View.VISIBLE); collapsed shows the down arrow and removes the
        // details (8, View.GONE).
        Group group = binding.groupMeteringPointDetails;
        group.setVisibility(point.isInfoExpanded() ? 0 : 8);
        RecyclerView recyclerView = (RecyclerView) binding.consumptionForecastsRecyclerView;
        // The forecasts list is shown only when the point reports at least one non-empty
        // consumption forecast.
        recyclerView.setVisibility(point.isAnyConsumptionForecastNotEmpty() ? 0 : 8);
        holder.itemView.getContext();
        // A new layout manager and a new ConsumptionForecastsAdapter are created on every bind.
        // The nested list therefore always shows the bound point's forecasts, but it is rebuilt
        // from scratch each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        List<ElectricityConsumptionForecast> consumptionForecasts = point.getConsumptionForecasts();
        recyclerView.setAdapter(new ConsumptionForecastsAdapter(consumptionForecasts));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_metering_point_details, parent, false);
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first absent child.
        int missingId = R.id.consumptionForecastsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflateView, R.id.consumptionForecastsRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.consumptionForecastsTitleTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.consumptionForecastsTitleTextView);
            if (textView != null) {
                missingId = R.id.eicCodeTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.eicCodeTextView);
                if (textView2 != null) {
                    missingId = R.id.eicCodeTitleTextView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.eicCodeTitleTextView);
                    if (textView3 != null) {
                        missingId = R.id.eicSeparatorView;
                        // The EIC separator, the icon and the icon frame are only checked for
                        // presence. None of them is passed into the binding.
                        if (ViewBindings.findChildViewById(inflateView, R.id.eicSeparatorView) != null) {
                            missingId = R.id.group_metering_point_details;
                            Group group = (Group) ViewBindings.findChildViewById(inflateView, R.id.group_metering_point_details);
                            if (group != null) {
                                missingId = R.id.iconImageView;
                                if (((ImageView) ViewBindings.findChildViewById(inflateView, R.id.iconImageView)) != null) {
                                    missingId = R.id.iconImageViewFrameLayout;
                                    if (((FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.iconImageViewFrameLayout)) != null) {
                                        missingId = R.id.image_expand;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.image_expand);
                                        if (imageView != null) {
                                            missingId = R.id.localitySeparatorView;
                                            View separatorView = ViewBindings.findChildViewById(inflateView, R.id.localitySeparatorView);
                                            if (separatorView != null) {
                                                missingId = R.id.localityTextView;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.localityTextView);
                                                if (textView4 != null) {
                                                    missingId = R.id.localityTitleTextView;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.localityTitleTextView);
                                                    if (textView5 != null) {
                                                        missingId = R.id.nameTextView;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.nameTextView);
                                                        if (textView6 != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                                                            // Arguments follow the ScheduleNewBinding
                                                            // constructor order. The inflated root comes first
                                                            // and again last as a ConstraintLayout.
                                                            ScheduleNewBinding binding = new ScheduleNewBinding((ConstraintLayout) inflateView, recyclerView, textView, textView2, textView3, group, imageView, separatorView, textView4, textView5, textView6, constraintLayout);
                                                            return new MeteringPointViewHolder(this, binding);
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
            }
        }
        // Reached only when a lookup returned null. The resource name of missingId goes into the
        // NullPointerException message.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
