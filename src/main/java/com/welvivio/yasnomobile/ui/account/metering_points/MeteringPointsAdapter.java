/*
 * List adapter for metering points. It builds each row from the item layout by looking up its five
 * child views, and on bind fills in the point's quoted name, its masked EIC code, and a tint taken
 * from the adapter's current service type. The diff callback passed to `ListAdapter` decides how
 * submitted lists are compared.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import helpers.FragmentViewUtils;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.AppHelpers;
import com.google.android.material.card.MaterialCardView;

import extensions.CloseablesKt;

import helpers.ActivityBindingHelper;

import app.payment.StatisticCardBinding;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;

public final class MeteringPointsAdapter extends ListAdapter<ElectricityMeteringPoint, MeteringPointViewHolder> {
    /**
     * Read by every bind to choose the tint. Changing it does not rebind rows already on screen,
     * and it starts as `Unknown`.
     */
    public ServiceType serviceType = ServiceType.Unknown;

    public MeteringPointsAdapter() {
        super(new SwitchDiffCallback(11));
    }

    @Override
    public MeteringPointViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ComposeHashHelpers.inflateView(viewGroup, "parent", R.layout.item_connected_energy_metering_point, viewGroup, false);
        // `i` tracks the id of the view being looked up, so that when a lookup returns null the
        // thrown message names that view.
        int i = R.id.eicCodeTextView;
        TextView textView = (TextView) FragmentViewUtils.requireViewById(view, R.id.eicCodeTextView);
        if (textView != null) {
            i = R.id.eicCodeTitleTextView;
            TextView textView2 = (TextView) FragmentViewUtils.requireViewById(view, R.id.eicCodeTitleTextView);
            if (textView2 != null) {
                i = R.id.iconImageView;
                ImageView imageView = (ImageView) FragmentViewUtils.requireViewById(view, R.id.iconImageView);
                if (imageView != null) {
                    i = R.id.iconImageViewFrameLayout;
                    FrameLayout frameLayout = (FrameLayout) FragmentViewUtils.requireViewById(view, R.id.iconImageViewFrameLayout);
                    if (frameLayout != null) {
                        i = R.id.nameTextView;
                        TextView textView3 = (TextView) FragmentViewUtils.requireViewById(view, R.id.nameTextView);
                        if (textView3 != null) {
                            // All five views were found; they are wrapped with the card root in
                            // the binding the holder keeps.
                            StatisticCardBinding binding = new StatisticCardBinding((MaterialCardView) view, textView, textView2, imageView, frameLayout, textView3);
                            return new MeteringPointViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a missing icon frame leaves
        // `i` as `iconImageViewFrameLayout`, and that resource name ends the
        // `NullPointerException` message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(MeteringPointViewHolder holder, int position) {
        Object[] objArr = new Object[1];
        MeteringPointViewHolder meteringPointViewHolder = (MeteringPointViewHolder) holder;
        // The item is read through the holder's adapter, which `onCreateViewHolder` sets to this
        // adapter.
        MeteringPointsAdapter meteringPointsAdapter = meteringPointViewHolder.adapter;
        ElectricityMeteringPoint electricityMeteringPoint = (ElectricityMeteringPoint) meteringPointsAdapter.getItem(position);
        StatisticCardBinding statisticCardBinding = meteringPointViewHolder.binding;
        TextView textView = (TextView) statisticCardBinding.actionView;
        Context contextFrom = meteringPointViewHolder.itemView.getContext();
        objArr[0] = electricityMeteringPoint.getName();
        // The name is passed as the single format argument of the quotation-mark string.
        textView.setText(contextFrom.getString(R.string.all_wrap_with_quotation_marks, objArr));
        ((FrameLayout) statisticCardBinding.extraView).getBackground().setColorFilter(FragmentViewUtils.createBlendModeColorFilter(CloseablesKt.getColor(meteringPointViewHolder.itemView.getContext(), ActivityBindingHelper.getServiceTypeColor(meteringPointsAdapter.serviceType)), BlendModeCompat.SRC_OVER));
        // The EIC is shaped by a mask of five bracketed groups of 3, 3, 3, 3 and 4 slots. A null
        // EIC sets null text, which clears the subtitle of a reused row.
        String eic = electricityMeteringPoint.getEic();
        String text = eic != null ? AppHelpers.formatWithMask(eic, "[___] [___] [___] [___] [____]").formattedText.text : null;
        statisticCardBinding.subtitleView.setText(text);
    }
}
