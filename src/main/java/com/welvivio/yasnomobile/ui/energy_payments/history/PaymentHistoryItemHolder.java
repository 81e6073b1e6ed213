/*
 * Plain holder for a payments history date row. It keeps the adapter and binding and uses the
 * binding's rootLayout as its item view.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;

public final class PaymentHistoryItemHolder extends RecyclerView.ViewHolder {
   public final PaymentsHistoryAdapter adapter;
   public final DateItemBinding binding;

   public PaymentHistoryItemHolder(PaymentsHistoryAdapter paymentsHistoryAdapter, DateItemBinding dateItemBinding) {
      super(dateItemBinding.rootLayout);
      this.adapter = paymentsHistoryAdapter;
      this.binding = dateItemBinding;
   }
}
