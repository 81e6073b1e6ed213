package loyalty.ui;

import androidx.recyclerview.widget.x1_2;

import app.binding.StatisticCardBinding;

/**
 * Keeps the owning adapter so binding can fetch the item for a position, and keeps the binding for
 * direct view access.
 */
public final class ConditionViewHolder extends x1_2 {
    public final ConditionsAdapter adapter;

    public final StatisticCardBinding binding;

    public ConditionViewHolder(ConditionsAdapter adapter, StatisticCardBinding binding) {
        super(binding.getCardView());
        this.adapter = adapter;
        this.binding = binding;
    }
}
