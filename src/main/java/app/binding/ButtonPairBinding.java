/*
 * Pairs a cancel and an OK material button as one view binding. The cancel button also serves as
 * the root view that getRoot returns.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
  public final MaterialButton buttonCancel;

  public final MaterialButton buttonOk;

  public ButtonPairBinding(MaterialButton buttonCancel, MaterialButton buttonOk) {
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
  }

  public MaterialButton getRoot() {
    return buttonCancel;
  }
}
