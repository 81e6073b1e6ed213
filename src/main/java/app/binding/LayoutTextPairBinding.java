/*
 * Holds a ConstraintLayout root with a start and an end label as one view binding. The constructor
 * takes the end label before the start one, and getRoot returns the layout itself.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextPairBinding implements ViewBinding {
  public final ConstraintLayout layoutRoot;

  public final TextView labelEnd;

  public final TextView labelStart;

  // The int parameter is not used.
  public LayoutTextPairBinding(ConstraintLayout layoutRoot, TextView labelEnd,
      TextView labelStart, int variant) {
    this.layoutRoot = layoutRoot;
    this.labelEnd = labelEnd;
    this.labelStart = labelStart;
  }

  public ConstraintLayout getRoot() {
    return layoutRoot;
  }
}
