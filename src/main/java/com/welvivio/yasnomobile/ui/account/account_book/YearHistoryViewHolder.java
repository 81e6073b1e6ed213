package com.welvivio.yasnomobile.ui.account.account_book;

import android.widget.TextView;

import app.binding.StatisticCardBinding;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

/**
 * Draws one year summary row: the year name placed into a formatted description, consumption as an
 * integer, and charged and paid sums with thousands formatting.
 */
public final class YearHistoryViewHolder extends HistoryViewHolder {

    public final StatisticCardBinding binding;

    public YearHistoryViewHolder(StatisticCardBinding binding) {
        super(binding.getLayoutRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(HistoryItem item) {
        // Type 1 rows are created only for YearHistoryItem, so this cast holds for items bound
        // through the adapter.
        var cardViewModel = (HistoryItem.YearHistoryItem) item;
        ((TextView) binding.seventhView).setText(getContext().getString(R.string.fragment_account_book_history_item_year_description, cardViewModel.getName()));
        ((TextView) binding.fourthView).setText(Utils.formatInteger(cardViewModel.getSumConsumptions()));
        ((TextView) binding.secondView).setText(Utils.formatThousands(cardViewModel.getSumCharged()));
        ((TextView) binding.sixthView).setText(Utils.formatThousands(cardViewModel.getSumPaid()));
    }
}
