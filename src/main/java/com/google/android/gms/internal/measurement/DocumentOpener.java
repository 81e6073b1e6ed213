package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's view-holder helper that the shrinker moved into this package: the context of a row.
 */
public final class DocumentOpener {
    private DocumentOpener() {
    }

    public static Context getContextFrom(RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }
}
