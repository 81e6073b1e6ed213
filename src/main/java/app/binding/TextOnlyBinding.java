/*
 * Holds one TextView stored as both textView and root, and getRoot returns it. The variant
 * argument changes nothing.
 */
package app.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
  public final TextView textView;

  /** textView, which is also the layout's root. */
  public final TextView root;

  public TextOnlyBinding(TextView textView, int variant) {
    this.textView = textView;
    this.root = textView;
  }

  public TextView getRoot() {
    return textView;
  }
}
