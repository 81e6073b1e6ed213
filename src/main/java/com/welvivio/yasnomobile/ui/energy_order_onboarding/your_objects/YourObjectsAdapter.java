/*
 * Shows a list of electricity metering points as cards. onCreateViewHolder inflates the card
 * layout and gathers its child views into a binding, and the holder wires the click listeners
 * once. onBindViewHolder then fills the caption, the EIC line, the locality line, the title color
 * and a nested forecast list for the item at a position. Items come from the list submitted to
 * ListAdapter and are diffed by YourObjectsDiffCallback. The two callback fields are only stored
 * here, on the adapter that the holder's listeners are given.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.StatisticCardBinding;

import com.welvivio.domain.models.energy_common.Locality;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.yasnomobile.R;

import java.util.List;

import compat.ColorResources;
import compat.ContextColors;
import kotlin.jvm.internal.Intrinsics;
import forecasts.ConsumptionForecastsAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.CloseablesKt;
import unnamed.ComposeHashHelpers;

public final class YourObjectsAdapter extends ListAdapter {

    /**
     * Two-argument click callback; nothing in this class calls it, but each click listener the
     * holder builds receives this adapter.
     */
    public final Function2 onObjectClick;

    /**
     * One-argument menu callback, stored the same way and not called within this class.
     */
    public final Function1 onMenuClick;

    /**
     * The diff callback passed to super decides how ListAdapter turns a newly submitted list into
     * row inserts, moves and updates.
     */
    public YourObjectsAdapter(TariffData tariffData, Function2 function2, Function1 function1) {
        super(new YourObjectsDiffCallback());
        this.onObjectClick = function2;
        this.onMenuClick = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder, and checkNotNull makes a null
        // entry in the submitted list throw.
        YourObjectsViewHolder yourObjectsViewHolder = (YourObjectsViewHolder) viewHolder;
        Object[] objArr = new Object[1];
        ElectricityMeteringPoint electricityMeteringPoint = (ElectricityMeteringPoint) getItem(position);
        Intrinsics.checkNotNull(electricityMeteringPoint);
        StatisticCardBinding statisticCardBinding = yourObjectsViewHolder.binding;
        TextView captionView = (TextView) statisticCardBinding.captionView;
        Context context = yourObjectsViewHolder.itemView.getContext();
        objArr[0] = electricityMeteringPoint.getName();
        // The point's name fills the one format argument, objArr[0], of the caption string
        // resource.
        captionView.setText(context.getString(R.string.item_metering_point_name, objArr));
        TextView textView = (TextView) statisticCardBinding.subtitleView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A duplicate-EIC error in a sent order switches the EIC line from the primary text
        // attribute to the error foreground attribute.
        int eicColorAttr = electricityMeteringPoint.getHasEicDuplicateInSentOrderError() ? R.attr.colorErrorForegroundPrimary : R.attr.colorTextPrimary;
        int eicColor = CloseablesKt.C(yourObjectsViewHolder.itemView.getContext(), eicColorAttr);
        ForegroundColorSpan eicColorSpan = new ForegroundColorSpan(eicColor);
        // The builder is still empty here, so the start offset is 0.
        int length = spannableStringBuilder.length();
        // StyleSpan(1) is Typeface.BOLD and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so only the
        // appended title is bold.
        spannableStringBuilder.append(yourObjectsViewHolder.itemView.getContext().getString(R.string.item_your_object_eic_title), new StyleSpan(1), 17);
        spannableStringBuilder.append((CharSequence) " ");
        String eic = electricityMeteringPoint.getEic();
        // A missing EIC is shown as a dash, so the line reads title, space, dash.
        if (eic == null) {
            eic = "-";
        }
        spannableStringBuilder.append((CharSequence) eic);
        // The color span covers both the title and the value.
        spannableStringBuilder.setSpan(eicColorSpan, length, spannableStringBuilder.length(), 17);
        // SpannedString takes an immutable copy of the styled text for the view.
        textView.setText(new SpannedString(spannableStringBuilder));
        TextView textView2 = (TextView) statisticCardBinding.valueView;
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append(yourObjectsViewHolder.itemView.getContext().getString(R.string.item_your_object_locality_title), new StyleSpan(1), 17);
        spannableStringBuilder2.append((CharSequence) " ");
        Locality locality = electricityMeteringPoint.getLocality();
        String localityValue;
        // A missing locality and a locality without a value both fall back to a dash; unlike the
        // EIC line, this line gets a bold title and no color span.
        if (locality == null || (localityValue = locality.getValue()) == null) {
            localityValue = "-";
        }
        spannableStringBuilder2.append(localityValue);
        textView2.setText(new SpannedString(spannableStringBuilder2));
        int titleColor;
        // Both branches set a color: over-limit consumption uses the fixed error_500 resource, and
        // the other case uses the theme's primary text attribute. A recycled card therefore never
        // keeps the previous item's error color.
        if (electricityMeteringPoint.isAnyElectricityConsumptionOverLimit()) {
            Context context2 = yourObjectsViewHolder.itemView.getContext();
            Object lock = ColorResources.LOCK;
            titleColor = ContextColors.getColor(context2, R.color.error_500);
        } else {
            titleColor = CloseablesKt.C(yourObjectsViewHolder.itemView.getContext(), R.attr.colorTextPrimary);
        }
        statisticCardBinding.titleView.setTextColor(titleColor);
        RecyclerView recyclerView = (RecyclerView) statisticCardBinding.chipView;
        Intrinsics.checkNotNull(recyclerView);
        // 0 is View.VISIBLE and 8 is View.GONE, so the list takes no space when no forecast is
        // non-empty.
        recyclerView.setVisibility(electricityMeteringPoint.isAnyConsumptionForecastNotEmpty() ? 0 : 8);
        yourObjectsViewHolder.itemView.getContext();
        // A fresh layout manager and forecast adapter are made on every bind, so a recycled card
        // always shows the current item's forecasts.
        recyclerView.setLayoutManager(new LinearLayoutManager(yourObjectsViewHolder.itemView.getContext()));
        List<ElectricityConsumptionForecast> consumptionForecasts = electricityMeteringPoint.getConsumptionForecasts();
        recyclerView.setAdapter(new ConsumptionForecastsAdapter(consumptionForecasts));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_your_object, recyclerView, false);
        // The inflated root must be a CardView; any other root type throws ClassCastException.
        CardView cardView = (CardView) inflate;
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found; if the divider is absent, the chain stops with missingId at R.id.divider.
        int missingId = R.id.consumptionForecastsRecyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.consumptionForecastsRecyclerView);
        if (recyclerView2 != null) {
            missingId = R.id.consumptionForecastsTitleTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.consumptionForecastsTitleTextView);
            if (textView != null) {
                missingId = R.id.divider;
                View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                if (divider != null) {
                    missingId = R.id.eicTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.eicTextView);
                    if (textView2 != null) {
                        missingId = R.id.localityTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.localityTextView);
                        if (textView3 != null) {
                            missingId = R.id.menuIconImageView;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.menuIconImageView);
                            if (imageView != null) {
                                missingId = R.id.nameTextView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nameTextView);
                                if (textView4 != null) {
                                    // The card is passed twice, as root and as the card field,
                                    // followed by the seven found children in lookup order.
                                    return new YourObjectsViewHolder(this, new StatisticCardBinding(cardView, cardView, recyclerView2, textView, divider, textView2, textView3, imageView, textView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the resource name identifies the missing view
        // in the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** The point at position, for the card's click handlers (ListAdapter keeps it protected). */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }
}
