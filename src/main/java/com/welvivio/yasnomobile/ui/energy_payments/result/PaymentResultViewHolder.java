/*
 * Holds one row of the payment result list, keeping the item callbacks and the ItemIconBinding it
 * was built from. The row's root view is the binding's backgroundView, cast to ConstraintLayout.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import adapters.ResultItemCallbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ItemIconBinding;

public final class PaymentResultViewHolder extends RecyclerView.ViewHolder {
    public final ResultItemCallbacks callbacks;
    public final ItemIconBinding item;

    public PaymentResultViewHolder(ResultItemCallbacks callbacks, ItemIconBinding item) {
        super(layoutOf(item));
        this.callbacks = callbacks;
        this.item = item;
    }

    // Every binding variant has a ConstraintLayout as its root view.
    private static ConstraintLayout layoutOf(ItemIconBinding item) {
        // The cast runs inside the super call, so a backgroundView of another view type throws
        // ClassCastException before callbacks or item are assigned.
        int kind = item.kind;
        View root = item.backgroundView;
        ConstraintLayout layout;
        switch (kind) {
            case 4:
                layout = (ConstraintLayout) root;
                break;
            default:
                layout = (ConstraintLayout) root;
                break;
        }
        return layout;
    }
}
