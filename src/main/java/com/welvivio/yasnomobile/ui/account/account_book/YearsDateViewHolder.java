package com.welvivio.yasnomobile.ui.account.account_book;

import android.widget.TextView;

import app.binding.DateItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Year adapter row holder that exposes the binding's title text as its date view. The two-argument
 * constructor sets variant 0, and the three-argument one sets variant 1 and does not use its int
 * argument. Both cases of getDateView return the same titleText, so the variant does not change
 * the result.
 */
public final class YearsDateViewHolder extends BaseYearsViewHolder {
    public final int variant;
    public final DateItemBinding binding;

    public YearsDateViewHolder(BookYearAdapter adapter, DateItemBinding binding) {
        super(adapter, binding.rootLayout);
        this.variant = 0;
        this.binding = binding;
    }

    @Override
    public final TextView getDateView() {
        switch (variant) {
            case 0: {
                TextView textView = this.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "textViewDate");
                return textView;
            }
            default: {
                TextView textView = this.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "textViewDate");
                return textView;
            }
        }
    }

    public YearsDateViewHolder(BookYearAdapter adapter, DateItemBinding binding, int kind) {
        super(adapter, binding.rootLayout);
        this.variant = 1;
        this.binding = binding;
    }
}
