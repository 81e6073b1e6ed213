/*
 * Shows a list of TariffShortDescription items as rows with a title and an icon, using the same
 * markup and icon fallback as the full-description adapter. Diffing uses TariffPlanDiffCallback in
 * mode 1, which matches rows by tariffInfoId.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.yasnomobile.R;

import org.jetbrains.annotations.NotNull;

import ui.icons.IconRegistry;
import app.utils.AndroidUtils;
import tariff.TariffShortDescription;
import app.payment.NotFoundDataBinding;

public final class TariffPlanAdapter extends ListAdapter<TariffShortDescription, TariffPlanViewHolder> {

    public TariffPlanAdapter() {
        // Mode 1 selects the TariffShortDescription branch, so lists must hold only that type.
        super(new TariffPlanDiffCallback(1));
    }

    @Override
    public @NotNull TariffPlanViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent, int viewType) {
        NotFoundDataBinding binding =
                NotFoundDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TariffPlanViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NotNull TariffPlanViewHolder holder, int position) {
        TariffShortDescription item = holder.adapter.getItem(position);

        holder.binding.titleView.setText(AndroidUtils.applyBoldMarkup(item.markDown));

        // An unknown iconId gives null here, and the row falls back to the generic unknown icon.
        Integer iconRes =
                IconRegistry.getIconResId(item.iconId);
        holder.binding.imageView.setImageResource(
                iconRes != null ? iconRes : R.drawable.vector_unknown_icon_20);
    }

}
