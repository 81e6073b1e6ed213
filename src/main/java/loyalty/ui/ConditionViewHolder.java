/*
 * Holds one loyalty-condition card row for the RecyclerView: the inflated binding whose views get
 * filled in, and the adapter whose list supplies the bound item.
 */
package loyalty.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatisticCardBinding;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {
    public final ConditionsAdapter adapter;

    public final StatisticCardBinding binding;

    public ConditionViewHolder(ConditionsAdapter adapter, StatisticCardBinding binding) {
        super(binding.getCardRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
