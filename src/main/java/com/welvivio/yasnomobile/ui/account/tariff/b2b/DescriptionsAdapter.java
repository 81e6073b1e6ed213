/*
 * List adapter for the description rows of the business tariff screen. Each row shows the item's
 * markdown with bold markup applied, and an icon resolved from the item's icon id, with fixed
 * fallbacks when either value is absent.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.domain.models.energy_order.tarif_info.DescriptionsTariffInfoB2b;
import com.welvivio.yasnomobile.R;

import ui.icons.IconRegistry;

import app.utils.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import app.payment.NotFoundDataBinding;

import unnamed.SwitchDiffCallback;

public final class DescriptionsAdapter extends ListAdapter<DescriptionsTariffInfoB2b, DescriptionViewHolder> {
    public DescriptionsAdapter() {
        super(new SwitchDiffCallback(15));
    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates through `NotFoundDataBinding`, casting the parent to `RecyclerView`, so this
        // adapter must be attached to a `RecyclerView`.
        Intrinsics.checkNotNullParameter(parent, "parent");
        NotFoundDataBinding notFoundDataBindingInflate = NotFoundDataBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new DescriptionViewHolder(notFoundDataBindingInflate);
    }

    @Override
    public void onBindViewHolder(DescriptionViewHolder holder, int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        DescriptionsTariffInfoB2b descriptionsTariffInfoB2b = (DescriptionsTariffInfoB2b) item;
        NotFoundDataBinding notFoundDataBinding = holder.binding;
        TextView textView = notFoundDataBinding.titleView;
        String markDown = descriptionsTariffInfoB2b.getMarkDown();
        // A null markdown becomes empty text, so a reused row does not keep the previous item's
        // text.
        textView.setText(markDown != null ? AndroidUtils.applyBoldMarkup(markDown) : "");
        String iconId = descriptionsTariffInfoB2b.getIconId();
        // The generic unknown icon is used when the item has no icon id or the registry returns
        // null for it.
        Integer iconResId = iconId != null ? IconRegistry.getIconResId(iconId) : null;
        notFoundDataBinding.imageView.setImageResource(iconResId != null ? iconResId.intValue() : R.drawable.vector_unknown_icon_20);
    }
}
