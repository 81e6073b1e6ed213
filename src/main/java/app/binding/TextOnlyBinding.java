package app.binding;

import android.widget.TextView;

import e3.a_2;

/**
 * Holds a single TextView reference, fixed once construction completes.
 */
public final class TextOnlyBinding implements a_2 {
  public final TextView textView;

  public TextOnlyBinding(TextView textView, int variant) {
    this.textView = textView;
  }
}
