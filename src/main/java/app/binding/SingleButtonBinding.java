/*
 * Wraps one MaterialButton that is both the only bound view and the root that getRoot returns.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
  public final MaterialButton button;

  public SingleButtonBinding(MaterialButton button) {
    this.button = button;
  }

  public MaterialButton getRoot() {
    return button;
  }
}
