/*
 * Holds two material buttons as one view binding. The first button also serves as the root view,
 * so getRoot gives that button and not any container around the pair.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class AltButtonPairBinding implements ViewBinding {
  public final MaterialButton buttonFirst;

  public final MaterialButton buttonSecond;

  public AltButtonPairBinding(MaterialButton buttonFirst,
      MaterialButton buttonSecond) {
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
  }

  public MaterialButton getRoot() {
    return buttonFirst;
  }
}
