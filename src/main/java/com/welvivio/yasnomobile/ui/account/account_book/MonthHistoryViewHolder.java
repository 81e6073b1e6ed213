/*
 * Draws one month of account book history on a card. The date is shown as month and year,
 * consumption as an integer, and charged and paid sums with thousands formatting. The balance row
 * appears only when a balance exists, colored by sign. Clicks on the card go to a MonthClickAction
 * built with this holder and the adapter.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ScheduleNewBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class MonthHistoryViewHolder extends HistoryViewHolder {

    public final ScheduleNewBinding binding;

    public MonthHistoryViewHolder(AccountBookHistoryAdapter adapter, ScheduleNewBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
        ViewUtilsKt.setOnClick(this.view, new MonthClickAction(this, adapter));
    }

    @Override
    public final void bind(HistoryItem item) {
        var cardViewModel = (HistoryItem.MonthHistoryItem) item;
        var month = cardViewModel.getMonth();

        ZonedDateTime date = month.getDate();
        ((TextView) binding.date).setText(date != null ? DateUtilsKt.formatDateTime(date, "LLLL yyyy", true) : "");

        var consumptionsValue = Utils.formatInteger(month.getSumConsumptions());
        ((TextView) binding.consumptionsValue).setText(consumptionsValue);

        String paidSumValue = Utils.formatThousands(month.getCharged());
        binding.chargedValue.setText(paidSumValue);

        ((TextView) binding.paidValue).setText(Utils.formatThousands(month.getPaid()));

        var balanceValue = month.getBalance();
        var balanceGroupIsVisible = false;
        var groupBalance = binding.balanceGroup;
        Intrinsics.checkNotNullExpressionValue(groupBalance, "groupBalance");
        // A null balance hides the whole balance group. A value shows it with its sign flipped for
        // display.
        if (balanceValue != null) {
            balanceGroupIsVisible = true;
            var value = balanceValue.doubleValue();
            // Zero or negative counts as success. Example: a balance of 150.0 shows as -150 in the
            // error color, and -40.0 shows as 40 in the success color.
            var color = getContext().getColor(value <= 0.0 ? R.color.success_500 : R.color.error_500);
            var tvBalance = binding.balanceValue;
            tvBalance.setTextColor(color);
            // a zero balance is shown as is so that it does not turn into -0
            final var balance = Utils.formatThousands((value == 0.0 ? 1 : -1) * value);
            tvBalance.setText(balance);
        }
        groupBalance.setVisibility(balanceGroupIsVisible ? View.VISIBLE : View.GONE);
    }
}
