/*
 * Holds a RecyclerView and a Toolbar given by the caller. getRoot returns the RecyclerView, so the
 * toolbar is reachable only through its own field.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerToolbarBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public RecyclerToolbarBinding(RecyclerView recyclerView, Toolbar toolbar) {
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public RecyclerView getRoot() {
    return recyclerView;
  }
}
