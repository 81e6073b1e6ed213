package com.welvivio.yasnomobile.ui.account;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.text.font.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.x1_2;

import app.binding.DocumentItemBinding;

import com.welvivio.domain.models.energy_personal_account.AccountOption;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;
import com.google.android.gms.internal.measurement.l0_2;

import extensions.CloseablesKt;

import helpers.ActivityBindingHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.n_2;

import oa.y0_2;

import td.c_2;

/**
 * List adapter for account options. hidePaymentSubtitle affects only the subtitle of Payments
 * rows.
 */
public final class AccountOptionAdapter extends m0_2 {
    public final boolean hidePaymentSubtitle;
    public final c_2 onOptionSelectedListener;

    public AccountOptionAdapter(c_2 function1, boolean z) {
        super(new unnamed.SwitchDiffCallback(4));
        y0_2.s(function1, "onOptionSelectedListener");
        this.hidePaymentSubtitle = z;
        this.onOptionSelectedListener = function1;
    }

    @Override
    public final void g(x1_2 viewHolder, int i) {
        int i2;
        AccountOptionViewHolder accountOptionViewHolder = (AccountOptionViewHolder) viewHolder;
        AccountOptionAdapter accountOptionAdapter = accountOptionViewHolder.adapter;
        AccountOption accountOption = (AccountOption) accountOptionAdapter.l(i);
        DocumentItemBinding documentItemBinding = accountOptionViewHolder.binding;
        ImageView imageView = (ImageView) documentItemBinding.progressView;
        y0_2.o(accountOption);
        // Icon per option type. A new AccountOption subtype must be added here and in the title
        // chain below, or binding throws NoWhenBranchMatchedException.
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
        imageView.setImageResource(i2);
        ((FrameLayout) documentItemBinding.buttonView).getBackground().setColorFilter(p_2.E(CloseablesKt.getColor(l0_2.M(accountOptionViewHolder), ActivityBindingHelper.getServiceColorResId(accountOption.getServiceType())), BlendModeCompat.SRC_OVER));
        TextView textView = (TextView) documentItemBinding.statusView;
        Context context;
        int i3;
        if (accountOption instanceof AccountOption.ConsumptionForecast) {
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_consumption_forecast;
        } else if (accountOption instanceof AccountOption.MeteringPoints) {
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_metering_points;
        } else if (accountOption instanceof AccountOption.Payments) {
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_payments;
        } else if (accountOption instanceof AccountOption.Tariff) {
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_tariff;
        } else if (accountOption instanceof AccountOption.Invoices) {
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_invoices;
        } else if (accountOption instanceof AccountOption.ShowFeesHistory) {
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_fees;
        } else {
            if (!(accountOption instanceof AccountOption.ShowReadingsHistory)) {
                throw new NoWhenBranchMatchedException();
            }
            context = l0_2.M(accountOptionViewHolder);
            i3 = R.string.item_energy_personal_account_option_readings;
        }
        String title = context.getString(i3);
        y0_2.o(title);
        textView.setText(title);
        String string = l0_2.M(accountOptionViewHolder).getString(R.string.tariff_price_by_consumption_no_value);
        y0_2.q(string, "getString(...)");
        // Forecast shows the formatted amount and the month under pattern LLLL. Metering points
        // passes the count both as the plural quantity and as the text. Tariff text is built from
        // the display name and the no-value string. Fees and readings history have no subtitle.
        String string2 = accountOption instanceof AccountOption.ConsumptionForecast ? l0_2.M(accountOptionViewHolder).getString(R.string.item_energy_personal_account_option_consumption_forecast_subtitle, Utils.formatInteger(((AccountOption.ConsumptionForecast) accountOption).getForecast()), DateUtilsKt.formatMonth(((AccountOption.ConsumptionForecast) accountOption).getMonth(), "LLLL")) : accountOption instanceof AccountOption.MeteringPoints ? l0_2.M(accountOptionViewHolder).getResources().getQuantityString(R.plurals.item_energy_personal_account_option_metering_points_subtitle, ((AccountOption.MeteringPoints) accountOption).getCount(), String.valueOf(((AccountOption.MeteringPoints) accountOption).getCount())) : accountOption instanceof AccountOption.Payments ? accountOptionAdapter.hidePaymentSubtitle ? null : l0_2.M(accountOptionViewHolder).getString(R.string.item_energy_personal_account_option_payments_subtitle) : accountOption instanceof AccountOption.Tariff ? n_2.g1(((AccountOption.Tariff) accountOption).getDisplayName(), "__replace_tariff_dimension__", string) : accountOption instanceof AccountOption.Invoices ? l0_2.M(accountOptionViewHolder).getString(R.string.item_energy_personal_account_option_invoices_subtitle) : accountOption instanceof AccountOption.ShowFeesHistory ? null : accountOption instanceof AccountOption.ShowReadingsHistory ? null : null;
        // A null subtitle becomes empty, so the visibility check below hides the view.
        if (string2 == null) {
            string2 = "";
        }
        TextView textView2 = (TextView) documentItemBinding.nameView;
        textView2.setText(string2);
        CharSequence text = textView2.getText();
        y0_2.q(text, "getText(...)");
        // The subtitle collapses (GONE) when empty, so rows without one lose that line.
        textView2.setVisibility(text.length() > 0 ? 0 : 8);
        View view = (View) documentItemBinding.actionView;
        y0_2.q(view, "viewDivider");
        view.setVisibility(accountOptionViewHolder.d() == accountOptionAdapter.c() - 1 ? 8 : 0);
    }

    @Override
    public final x1_2 i(RecyclerView recyclerView, int i) {
        // Each required child is looked up in turn. i2 holds the id being checked, so the
        // exception names the first missing view.
        View inflateView = unnamed.ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_energy_personal_account_option, recyclerView, false);
        int i2 = R.id.forwardIconImageView;
        ImageView imageView = (ImageView) p_2.O(inflateView, R.id.forwardIconImageView);
        if (imageView != null) {
            i2 = R.id.frameLayoutIconContainer;
            FrameLayout frameLayout = (FrameLayout) p_2.O(inflateView, R.id.frameLayoutIconContainer);
            if (frameLayout != null) {
                i2 = R.id.imageViewIcon;
                ImageView imageView2 = (ImageView) p_2.O(inflateView, R.id.imageViewIcon);
                if (imageView2 != null) {
                    i2 = R.id.textViewSubtitle;
                    TextView textView = (TextView) p_2.O(inflateView, R.id.textViewSubtitle);
                    if (textView != null) {
                        i2 = R.id.textViewTitle;
                        TextView textView2 = (TextView) p_2.O(inflateView, R.id.textViewTitle);
                        if (textView2 != null) {
                            i2 = R.id.viewDivider;
                            View findChildViewById = p_2.O(inflateView, R.id.viewDivider);
                            if (findChildViewById != null) {
                                return new AccountOptionViewHolder(this, new DocumentItemBinding((ConstraintLayout) inflateView, imageView, frameLayout, imageView2, textView, textView2, findChildViewById, 3));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
