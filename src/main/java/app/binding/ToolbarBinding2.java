package app.binding;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one toolbar as a view binding, returning that toolbar as its own root.
 */
public final class ToolbarBinding2 implements ViewBinding {
  public final Toolbar toolbar;

  public ToolbarBinding2(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  public Toolbar getRoot() {
    return toolbar;
  }
}
