package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import e3.a_2;

/**
 * Wraps one RecyclerView, stored as given without a null check.
 */
public final class RecyclerBinding implements a_2 {
    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
