package app.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a single TextView reference, fixed once construction completes.
 */
public final class TextOnlyBinding implements ViewBinding {
  public final TextView textView;

  public TextOnlyBinding(TextView textView, int variant) {
    this.textView = textView;
  }

  public TextView getRoot() {
    return textView;
  }
}
