/*
 * Holds start, center and end material buttons and a middle ConstraintLayout as one view binding.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonsPanelBinding implements ViewBinding {
  public final ConstraintLayout layoutMiddle;

  public final MaterialButton buttonCenter;

  public final MaterialButton buttonEnd;

  public final MaterialButton buttonStart;

  public ButtonsPanelBinding(MaterialButton buttonStart,
      ConstraintLayout layoutMiddle, MaterialButton buttonCenter,
      MaterialButton buttonEnd) {
    this.buttonStart = buttonStart;
    this.layoutMiddle = layoutMiddle;
    this.buttonCenter = buttonCenter;
    this.buttonEnd = buttonEnd;
  }

  /**
   * getRoot returns the start button, not layoutMiddle, so it never yields the layout container.
   */
  public MaterialButton getRoot() {
    return buttonStart;
  }
}
