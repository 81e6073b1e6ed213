/*
 * Holds two MaterialButtons and a message text given by the caller. The constructor takes the
 * positive button before the message, while the fields list the message first, so call sites
 * follow the parameter order. getRoot returns negativeButton, the first argument.
 */
package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
  public final MaterialButton negativeButton;

  public final TextView messageView;

  public final MaterialButton positiveButton;

  public TwoButtonBinding(MaterialButton negativeButton, MaterialButton positiveButton,
      TextView messageView) {
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageView = messageView;
  }

  public MaterialButton getRoot() {
    return negativeButton;
  }
}
