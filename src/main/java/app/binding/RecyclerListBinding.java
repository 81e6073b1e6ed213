/*
 * Wraps a single RecyclerView that is both the only bound view and the root that getRoot returns.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBinding(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return recyclerView;
  }
}
