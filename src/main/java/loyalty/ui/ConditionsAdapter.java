/*
 * Shows a list of loyalty conditions as cards in a RecyclerView. onCreateViewHolder inflates the
 * item layout, checks that each required child view exists and wraps them in a binding held by a
 * ConditionViewHolder. onBindViewHolder then reads the condition at the position from this
 * adapter's list and fills in the icon, title, message and bonus chip. Deciding which list items
 * changed is left to the callback passed to the ListAdapter constructor.
 */
package loyalty.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.StatisticCardBinding;

import com.welvivio.domain.models.loyalty.LoyaltyBonus;
import com.welvivio.domain.models.loyalty.LoyaltyBonusType;
import com.welvivio.domain.models.loyalty.LoyaltyCondition;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.utils.Utils;
import com.google.android.material.chip.Chip;

import androidx.appcompat.content.res.AppCompatResources;
import ui.icons.IconRegistry;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ConditionsAdapter extends ListAdapter {
    public ConditionsAdapter() {
        super(new TariffPlanDiffCallback(19));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns ConditionViewHolder; the item is
        // read through the holder's adapter reference, which is this adapter.
        ConditionViewHolder holder = (ConditionViewHolder) viewHolder;
        LoyaltyCondition condition = (LoyaltyCondition) holder.adapter.getItem(position);
        Integer iconResId = IconRegistry.getIconResId(condition.getIcon());
        StatisticCardBinding binding = holder.binding;
        View frameLayout = (FrameLayout) binding.fifthView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLayoutIconContainer");
        // Exactly one of the two icon views is visible: the framed container when usePlainIcon is
        // false, the bare image when it is true (0 is View.VISIBLE, 8 is View.GONE).
        boolean showIconFrame = !condition.getUsePlainIcon();
        int amount = 0;
        frameLayout.setVisibility(showIconFrame ? 0 : 8);
        ImageView plainIcon = (ImageView) binding.eighthView;
        Intrinsics.checkNotNullExpressionValue(plainIcon, "imageViewPlain");
        plainIcon.setVisibility(condition.getUsePlainIcon() ? 0 : 8);
        String noAmount = null;
        View iconView = binding.seventhView;
        // An icon name that IconRegistry cannot map gives null, and both image views are cleared
        // so a recycled card shows no earlier icon.
        if (iconResId == null) {
            plainIcon.setImageDrawable(null);
            ((ImageView) iconView).setImageDrawable(null);
        } else {
            Context context = holder.itemView.getContext();
            int intValue = iconResId;
            Drawable drawable = AppCompatResources.getDrawable(context, intValue);
            // The drawable goes only to the visible view: plainIcon is swapped for the framed
            // image view unless the plain style is requested.
            if (!condition.getUsePlainIcon()) {
                plainIcon = (ImageView) iconView;
            }
            Intrinsics.checkNotNull(plainIcon);
            plainIcon.setImageDrawable(drawable);
        }
        ((TextView) binding.firstView).setText(condition.getTitle());
        ((TextView) binding.secondView).setText(condition.getMessage());
        TextView caption = (Chip) binding.fourthView;
        LoyaltyBonus bonus = condition.getBonus();
        LoyaltyBonusType type;
        if (bonus != null) {
            type = bonus.getType();
        } else {
            type = null;
        }
        String quantityString;
        // A condition with no bonus yields a null type and fails binding with
        // IllegalArgumentException, as does any type the switch does not list.
        if (type == null) {
            throw new IllegalArgumentException("Unsupported LoyaltyBonusType");
        }
        switch (type) {
            case Unknown:
                quantityString = "-";
                break;
            case Percent: {
                Context context = holder.itemView.getContext();
                Object[] os = new Object[1];
                LoyaltyBonus bonus1 = condition.getBonus();
                // The amount is formatted by Utils.formatDecimal and passed as the single format
                // argument of the percent string.
                os[0] = bonus1 != null ? Utils.formatDecimal(Double.valueOf(bonus1.getAmount())) : noAmount;
                quantityString = context.getString(R.string.loyalty_condition_percent, os);
                break;
            }
            case Value: {
                LoyaltyBonus bonus1 = condition.getBonus();
                if (bonus1 != null) {
                    // The amount is truncated to an int, so 5.9 becomes 5; that same number
                    // selects the plural form and is the count shown on the chip.
                    amount = (int) bonus1.getAmount();
                }
                quantityString = holder.itemView.getContext().getResources()
                        .getQuantityString(R.plurals.loyalty_condition_amount, amount, Integer.valueOf(amount));
                break;
            }
            default:
                throw new IllegalArgumentException("Unsupported LoyaltyBonusType");
        }
        caption.setText(quantityString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root is cast to CardView, so R.layout.item_loyalty_condition must have a
        // CardView root or a ClassCastException follows.
        View itemView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_loyalty_condition, parent, false);
        CardView cardView = (CardView) itemView;
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the nested checks fall through with the first absent view's ID; if the chip exists but
        // frameLayoutIconContainer does not, the error names frameLayoutIconContainer.
        int missingId = R.id.chipBonusPercentage;
        Chip chip = (Chip) ViewBindings.findChildViewById(itemView, R.id.chipBonusPercentage);
        if (chip != null) {
            missingId = R.id.frameLayoutIconContainer;
            FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.frameLayoutIconContainer);
            if (iconContainer != null) {
                missingId = R.id.frameLayoutWrapperIconContainer;
                FrameLayout wrapperIconContainer = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.frameLayoutWrapperIconContainer);
                if (wrapperIconContainer != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.imageViewPlain;
                        ImageView imageViewPlain = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewPlain);
                        if (imageViewPlain != null) {
                            missingId = R.id.textViewSubtitle;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewSubtitle);
                            if (subtitleView != null) {
                                missingId = R.id.textViewTitle;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewTitle);
                                if (titleView != null) {
                                    StatisticCardBinding binding = new StatisticCardBinding(cardView, cardView, chip, iconContainer, wrapperIconContainer, imageView, imageViewPlain, subtitleView, titleView);
                                    return new ConditionViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; that ID's resource name is put into the
        // NullPointerException message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
