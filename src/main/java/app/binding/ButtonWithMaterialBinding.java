/*
 * Holds a plain button and a material-styled button as one view binding. getRoot returns the plain
 * button as the root view.
 */
package app.binding;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonWithMaterialBinding implements ViewBinding {
  public final Button buttonPlain;

  public final MaterialButton buttonStyled;

  public ButtonWithMaterialBinding(Button buttonPlain,
      MaterialButton buttonStyled) {
    this.buttonPlain = buttonPlain;
    this.buttonStyled = buttonStyled;
  }

  public Button getRoot() {
    return buttonPlain;
  }
}
