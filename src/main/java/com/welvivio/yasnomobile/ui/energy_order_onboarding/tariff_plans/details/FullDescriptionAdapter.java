/*
 * Shows a list of TariffFullDescription items, each as a row with an icon and a text description.
 * onCreateViewHolder inflates the row layout and looks up each required child view in a fixed
 * order, stopping with an exception at the first one absent. onBindViewHolder reads the item back
 * through the holder's adapter reference and fills in the text and icon. List diffing goes to
 * TariffPlanDiffCallback in mode 0: rows match by tariffInfoId and are rebound when the whole item
 * differs.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

import ui.icons.IconRegistry;
import app.utils.AndroidUtils;
import tariff.TariffFullDescription;
import app.payment.StatisticCardBinding;
import unnamed.LayoutInflaterUtils;

public final class FullDescriptionAdapter 
        extends ListAdapter<TariffFullDescription, FullDescriptionViewHolder> {

    public FullDescriptionAdapter() {
        // Mode 0 selects the TariffFullDescription branch in both diff callbacks, so submitted
        // lists must hold only that type or the casts there throw ClassCastException.
        super(new TariffPlanDiffCallback(0));
    }

    @NonNull
    @Override
    public FullDescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflaterUtils.inflate(parent, "parent",
                R.layout.item_tariff_plan_full_description, parent, false);
        // missingId always holds the id of the lookup being tried, so the exception names the
        // first view not found; for example, if divider is absent the chain stops with missingId
        // equal to R.id.divider.
        int missingId = R.id.container_image_icon;
        FrameLayout containerImageIcon = (FrameLayout) ViewBindings.findChildViewById(root, R.id.container_image_icon);
        if (containerImageIcon != null) {
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, R.id.divider);
            if (divider != null) {
                missingId = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(root, R.id.divider2);
                if (divider2 != null) {
                    missingId = R.id.image_icon;
                    ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.image_icon);
                    if (imageIcon != null) {
                        missingId = R.id.text_description;
                        TextView textDescription = (TextView) ViewBindings.findChildViewById(root, R.id.text_description);
                        if (textDescription != null) {
                            // The layout root must be a ConstraintLayout, otherwise this cast
                            // throws ClassCastException.
                            StatisticCardBinding binding = new StatisticCardBinding((ConstraintLayout) root,
                                    containerImageIcon, divider, divider2, imageIcon, textDescription);
                            return new FullDescriptionViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull FullDescriptionViewHolder holder, int position) {
        TariffFullDescription item = holder.adapter.getItem(position);

        // The markDown text goes through applyBoldMarkup before display rather than being set as
        // plain text.
        holder.binding.textDescription.setText(AndroidUtils.applyBoldMarkup(item.markDown));

        // A null from the registry means the iconId is unknown, and the generic unknown icon is
        // shown instead, so a bad id never leaves the image empty.
        Integer iconRes =
                IconRegistry.getIconResId(item.iconId);
        ((ImageView) holder.binding.imageIcon).setImageResource(
                iconRes != null ? iconRes : R.drawable.vector_unknown_icon_20);
    }

}
