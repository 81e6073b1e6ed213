/*
 * Shows a list of year strings as selectable rows, with one extra row in front that shows the
 * localized "all years" label. getItemCount reports one more row than the submitted list, and
 * onBindViewHolder shifts positions back by one to read the list. getItemViewType compares each
 * position with activeIndex, so onCreateViewHolder inflates the active layout for that row and the
 * inactive layout for every other row.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateItemBinding;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import unnamed.SwitchDiffCallback;

public final class BookYearAdapter extends ListAdapter {

    /**
     * Stored as given and passed to nothing in this class; each YearsDateViewHolder receives the
     * adapter itself.
     */
    public final Function2 callback;

    /**
     * Compared against adapter positions, which include the extra first row, so 0 marks the "all
     * years" row and 1 marks the first list item.
     */
    public int activeIndex;

    public BookYearAdapter(Function2 callback) {
        super(new SwitchDiffCallback(6));
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        BaseYearsViewHolder holder = (BaseYearsViewHolder) viewHolder;
        String str;
        // Position 0 is the "all years" entry; list items follow it.
        if (i2 == 0) {
            str = holder.itemView.getContext().getString(R.string.fragment_account_book_item_all_years);
        } else {
            // Adapter position 3 reads list index 2.
            str = (String) getItem(i2 - 1);
        }
        Intrinsics.checkNotNull(str);
        holder.getDateView().setText(str);
    }

    @Override
    public final int getItemCount() {
        // The extra slot is the "all years" row, so three submitted years give four rows and an
        // empty list still gives one.
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int i2) {
        // Type 1 selects the active layout; every other position gets type 2.
        return i2 == activeIndex ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Both branches need a textViewDate child in the inflated layout and throw
        // NullPointerException naming that id if it is absent.
        if (i == 1) {
            View inflate = from.inflate(R.layout.item_account_book_year_active, parent, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewDate);
            if (textView != null) {
                return new YearsDateViewHolder(this, new DateItemBinding((ConstraintLayout) inflate, textView, 0));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.textViewDate)));
        } else {
            View inflate2 = from.inflate(R.layout.item_account_book_year_inactive, parent, false);
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textViewDate);
            if (textView2 != null) {
                return new YearsDateViewHolder(this, new DateItemBinding((ConstraintLayout) inflate2, textView2, 1), 0);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.textViewDate)));
        }
    }
}
