/*
 * Row holder for future-payment cards that keeps its adapter and CardVariantBinding, uses the
 * binding's card as the item view, and makes it clickable through a ViewClickHandler built from
 * the adapter, the code 6 and this holder.
 */
package payments.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardVariantBinding;

import unnamed.ViewClickHandler;

public final class FutureItemViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE = 0;
    public final PaymentAdapter adapter;
    public final CardVariantBinding binding;

    public FutureItemViewHolder(PaymentAdapter adapter, CardVariantBinding binding) {
        super(binding.getCard());
        this.adapter = adapter;
        this.binding = binding;
        binding.getCard().setOnClickListener(new ViewClickHandler(adapter, 6, this));
    }
}
