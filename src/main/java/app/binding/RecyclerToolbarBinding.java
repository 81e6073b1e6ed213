package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import e3.a_2;

/**
 * Holds a list and its toolbar. Both are final and assigned once.
 */
public final class RecyclerToolbarBinding implements a_2 {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public RecyclerToolbarBinding(RecyclerView recyclerView, Toolbar toolbar) {
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
