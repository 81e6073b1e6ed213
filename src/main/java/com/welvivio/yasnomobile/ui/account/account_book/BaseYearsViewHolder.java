/*
 * Base for row holders in the year adapter. The constructor attaches a click action that knows
 * both the adapter and this holder. Subclasses expose the TextView that shows the row's date.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.utils.ViewUtilsKt;

public abstract class BaseYearsViewHolder extends RecyclerView.ViewHolder {

    public final View container;

    public BaseYearsViewHolder(BookYearAdapter adapter, ConstraintLayout container) {
        super(container);
        this.container = container;
        // The click action is attached once here, so each holder keeps the same listener for its
        // lifetime across rebinds.
        ViewUtilsKt.setOnClick(container, new BaseYearsClickAction(adapter, this));
    }

    public abstract TextView getDateView();

}
