package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import e3.a_2;

/**
 * Holds a single RecyclerView reference, set once at construction.
 */
public final class RecyclerListBinding implements a_2 {
  public final RecyclerView recyclerView;

  public RecyclerListBinding(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
