/*
 * Shows a list of AccountOption entries as rows, each with an icon on a background tinted by the
 * option's service type, a title and an optional subtitle. onCreateViewHolder builds the row view,
 * finds its child views and wraps them in a DocumentItemBinding held by an
 * AccountOptionViewHolder. onBindViewHolder then reads the item at the position and fills that
 * binding. Each choice dispatches on the concrete AccountOption subtype, and any subtype not
 * listed throws NoWhenBranchMatchedException. hidePaymentSubtitle is fixed at construction and
 * only affects the Payments row.
 */
package com.welvivio.yasnomobile.ui.account;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

import com.welvivio.domain.models.energy_personal_account.AccountOption;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

import extensions.CloseablesKt;

import helpers.ActivityBindingHelper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AccountOptionAdapter extends ListAdapter {
    /**
     * When true, the Payments row gets no subtitle, so its subtitle view ends up hidden.
     */
    public final boolean hidePaymentSubtitle;
    public final Function1 onOptionSelectedListener;

    public AccountOptionAdapter(Function1 function1, boolean z) {
        super(new unnamed.SwitchDiffCallback(4));
        // A null listener is rejected with an exception naming the parameter, before either field
        // is set.
        Intrinsics.checkNotNullParameter(function1, "onOptionSelectedListener");
        this.hidePaymentSubtitle = z;
        this.onOptionSelectedListener = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2;
        // The item is read through the holder's own adapter reference, which is this adapter for
        // every holder made by onCreateViewHolder.
        AccountOptionViewHolder accountOptionViewHolder = (AccountOptionViewHolder) viewHolder;
        AccountOptionAdapter accountOptionAdapter = accountOptionViewHolder.adapter;
        AccountOption accountOption = (AccountOption) accountOptionAdapter.getItem(i);
        DocumentItemBinding documentItemBinding = accountOptionViewHolder.binding;
        // progressView is the view that receives the option's icon.
        ImageView imageView = (ImageView) documentItemBinding.progressView;
        Intrinsics.checkNotNull(accountOption);
        // Icon per subtype, e.g. a Tariff option gets the task-list-and-money icon; an unlisted
        // subtype throws rather than leaving a recycled row's old icon in place.
        if (accountOption instanceof AccountOption.Invoices) {
            i2 = R.drawable.vector_applications_regular_20;
        } else if (accountOption instanceof AccountOption.ConsumptionForecast) {
            i2 = R.drawable.vector_consumption_graph_20;
        } else if (accountOption instanceof AccountOption.MeteringPoints) {
            i2 = R.drawable.vector_metering_point_20;
        } else if (accountOption instanceof AccountOption.Payments) {
            i2 = R.drawable.vector_calendar_money_group_20;
        } else if (accountOption instanceof AccountOption.Tariff) {
            i2 = R.drawable.vector_task_list_and_money_group_20;
        } else if (accountOption instanceof AccountOption.ShowFeesHistory) {
            i2 = R.drawable.vector_money_wallet_20;
        } else {
            if (!(accountOption instanceof AccountOption.ShowReadingsHistory)) {
                throw new NoWhenBranchMatchedException();
            }
            i2 = R.drawable.vector_reading_unknown_source;
        }
        // Sets the icon, then tints the icon container's background with the color resource chosen
        // for the option's service type, blended with SRC_OVER.
        imageView.setImageResource(i2);
        ((FrameLayout) documentItemBinding.buttonView).getBackground().setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(CloseablesKt.getColor(accountOptionViewHolder.itemView.getContext(), ActivityBindingHelper.getServiceColorResId(accountOption.getServiceType())), BlendModeCompat.SRC_OVER));
        TextView textView = (TextView) documentItemBinding.statusView;
        Context context;
        int i3;
        // Title per subtype; these checks run in a different order from the icon chain, but each
        // subtype still maps to exactly one title.
        if (accountOption instanceof AccountOption.ConsumptionForecast) {
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_consumption_forecast;
        } else if (accountOption instanceof AccountOption.MeteringPoints) {
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_metering_points;
        } else if (accountOption instanceof AccountOption.Payments) {
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_payments;
        } else if (accountOption instanceof AccountOption.Tariff) {
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_tariff;
        } else if (accountOption instanceof AccountOption.Invoices) {
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_invoices;
        } else if (accountOption instanceof AccountOption.ShowFeesHistory) {
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_fees;
        } else {
            if (!(accountOption instanceof AccountOption.ShowReadingsHistory)) {
                throw new NoWhenBranchMatchedException();
            }
            context = accountOptionViewHolder.itemView.getContext();
            i3 = R.string.item_energy_personal_account_option_readings;
        }
        String title = context.getString(i3);
        Intrinsics.checkNotNull(title);
        textView.setText(title);
        // Localized text for a missing value, substituted into Tariff display names below.
        String string = accountOptionViewHolder.itemView.getContext().getString(R.string.tariff_price_by_consumption_no_value);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Subtitle per subtype: ConsumptionForecast formats the forecast number and passes the
        // month with the pattern LLLL; MeteringPoints picks a plural form by count and passes the
        // count as text, e.g. count 3 uses the plural rule for 3 with argument "3"; Payments is
        // null when hidePaymentSubtitle is set; Tariff replaces the __replace_tariff_dimension__
        // token in its display name with the missing-value text; Invoices uses a fixed string;
        // fees and readings history have none.
        String string2 = accountOption instanceof AccountOption.ConsumptionForecast ? accountOptionViewHolder.itemView.getContext().getString(R.string.item_energy_personal_account_option_consumption_forecast_subtitle, Utils.formatInteger(((AccountOption.ConsumptionForecast) accountOption).getForecast()), DateUtilsKt.formatMonth(((AccountOption.ConsumptionForecast) accountOption).getMonth(), "LLLL")) : accountOption instanceof AccountOption.MeteringPoints ? accountOptionViewHolder.itemView.getContext().getResources().getQuantityString(R.plurals.item_energy_personal_account_option_metering_points_subtitle, ((AccountOption.MeteringPoints) accountOption).getCount(), String.valueOf(((AccountOption.MeteringPoints) accountOption).getCount())) : accountOption instanceof AccountOption.Payments ? accountOptionAdapter.hidePaymentSubtitle ? null : accountOptionViewHolder.itemView.getContext().getString(R.string.item_energy_personal_account_option_payments_subtitle) : accountOption instanceof AccountOption.Tariff ? ((AccountOption.Tariff) accountOption).getDisplayName().replace("__replace_tariff_dimension__", string) : accountOption instanceof AccountOption.Invoices ? accountOptionViewHolder.itemView.getContext().getString(R.string.item_energy_personal_account_option_invoices_subtitle) : accountOption instanceof AccountOption.ShowFeesHistory ? null : accountOption instanceof AccountOption.ShowReadingsHistory ? null : null;
        // A null subtitle becomes empty text, which the visibility check below turns into GONE.
        if (string2 == null) {
            string2 = "";
        }
        TextView textView2 = (TextView) documentItemBinding.nameView;
        textView2.setText(string2);
        CharSequence text = textView2.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Re-evaluated on every bind because rows are recycled: 0 is VISIBLE for any non-empty
        // subtitle, and 8 is GONE so an empty subtitle takes no space.
        textView2.setVisibility(text.length() > 0 ? 0 : 8);
        View view = (View) documentItemBinding.actionView;
        Intrinsics.checkNotNullExpressionValue(view, "viewDivider");
        // The divider is GONE only on the last row: with 4 items, the holder at position 3 hides
        // it and positions 0 to 2 show it.
        view.setVisibility(accountOptionViewHolder.getBindingAdapterPosition() == accountOptionAdapter.getItemCount() - 1 ? 8 : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // The row view comes from the option row layout, created against the parent RecyclerView.
        View inflateView = unnamed.ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_energy_personal_account_option, recyclerView, false);
        // i2 always holds the id currently being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int i2 = R.id.forwardIconImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.forwardIconImageView);
        if (imageView != null) {
            i2 = R.id.frameLayoutIconContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.frameLayoutIconContainer);
            if (frameLayout != null) {
                i2 = R.id.imageViewIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.imageViewIcon);
                if (imageView2 != null) {
                    i2 = R.id.textViewSubtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.textViewSubtitle);
                    if (textView != null) {
                        i2 = R.id.textViewTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.textViewTitle);
                        if (textView2 != null) {
                            i2 = R.id.viewDivider;
                            View findChildViewById = ViewBindings.findChildViewById(inflateView, R.id.viewDivider);
                            if (findChildViewById != null) {
                                // Only reached when all six child views were found; the binding
                                // gets them in this order, and the holder gets this adapter.
                                return new AccountOptionViewHolder(this, new DocumentItemBinding((ConstraintLayout) inflateView, imageView, frameLayout, imageView2, textView, textView2, findChildViewById, 3));
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the message carries the resource name of the
        // first id that failed, e.g. the subtitle id if only that view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
