/*
 * Holder for a clickable payments history row. The constructor keeps the adapter and binding and
 * registers a single ViewClickHandler on the root layout, passing it the adapter and this holder.
 * VIEW_TYPE is the constant 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

import unnamed.ViewClickHandler;

public final class PaymentHistoryClickHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final PaymentsHistoryAdapter adapter;
   public final DocumentItemBinding binding;

   static {
      VIEW_TYPE = 0;
   }

   public PaymentHistoryClickHolder(PaymentsHistoryAdapter paymentsHistoryAdapter, DocumentItemBinding documentItemBinding) {
      super(documentItemBinding.getLinearLayout());
      this.adapter = paymentsHistoryAdapter;
      this.binding = documentItemBinding;
      documentItemBinding.getLinearLayout().setOnClickListener(new ViewClickHandler(paymentsHistoryAdapter, 23, this));
   }
}
