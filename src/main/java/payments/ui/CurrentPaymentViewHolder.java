/*
 * Row holder for current-payment cards that keeps its adapter and CardItemBinding, uses the
 * binding's root view as the item view, and makes that view clickable through a ViewClickHandler
 * built from the adapter, the code 5 and this holder.
 */
package payments.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

import unnamed.ViewClickHandler;

public final class CurrentPaymentViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE = 0;
    public final PaymentAdapter adapter;
    public final CardItemBinding binding;

    public CurrentPaymentViewHolder(PaymentAdapter adapter, CardItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        binding.rootView.setOnClickListener(new ViewClickHandler(adapter, 5, this));
    }
}
