package app.binding;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds only the toolbar passed in. No other views are bound.
 */
public final class ToolbarBinding2 implements e3.a_2 {
  public final Toolbar toolbar;

  public ToolbarBinding2(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

}
