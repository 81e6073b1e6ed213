package app.binding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a single MaterialButton. There is no root view field.
 */
public final class SingleButtonBinding2 implements e3.a_2 {
  public final MaterialButton buttonAction;

  public SingleButtonBinding2(MaterialButton buttonAction) {
    this.buttonAction = buttonAction;
  }

}
