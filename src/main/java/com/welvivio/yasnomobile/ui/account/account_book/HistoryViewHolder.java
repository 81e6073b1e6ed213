/*
 * Common base for account book history row holders. It keeps the row's root view, gives access to
 * its context for resources and colors, and requires each subclass to draw one HistoryItem in
 * bind.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public HistoryViewHolder(ViewGroup view) {
        super(view);
        this.view = view;
    }

    public final Context getContext() {
        return view.getContext();
    }

    public abstract void bind(HistoryItem item);

}
