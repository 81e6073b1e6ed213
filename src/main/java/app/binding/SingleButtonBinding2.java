package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one material button as a view binding. That same button is returned by getRoot as the root
 * view.
 */
public final class SingleButtonBinding2 implements ViewBinding {
  public final MaterialButton buttonAction;

  public SingleButtonBinding2(MaterialButton buttonAction) {
    this.buttonAction = buttonAction;
  }

  public MaterialButton getRoot() {
    return buttonAction;
  }
}
