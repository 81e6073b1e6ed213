package app.binding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding2 implements e3.a_2 {
  public final MaterialButton buttonLeft;

  public final MaterialButton buttonRight;

  /**
   * Both arguments are MaterialButton. The first becomes buttonLeft and the second buttonRight.
   */
  public DualButtonBinding2(MaterialButton buttonLeft,
      MaterialButton buttonRight) {
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

}
