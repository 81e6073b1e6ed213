package app.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds three text labels as one view binding. getRoot returns the first label as the root, so it
 * never gives a container around the other two.
 */
public final class TripleTextBinding implements ViewBinding {
  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public TripleTextBinding(TextView labelFirst, TextView labelSecond,
      TextView labelThird) {
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  public TextView getRoot() {
    return labelFirst;
  }
}
