/*
 * Holds a left and a right material button as one view binding. getRoot returns the left button as
 * the root view.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding2 implements ViewBinding {
  public final MaterialButton buttonLeft;

  public final MaterialButton buttonRight;

  public DualButtonBinding2(MaterialButton buttonLeft,
      MaterialButton buttonRight) {
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

  public MaterialButton getRoot() {
    return buttonLeft;
  }
}
