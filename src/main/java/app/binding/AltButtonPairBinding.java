package app.binding;

import com.google.android.material.button.MaterialButton;

public final class AltButtonPairBinding implements e3.a_2 {
  public final MaterialButton buttonFirst;

  public final MaterialButton buttonSecond;

  /**
   * Both arguments share a type, so position alone maps them to buttonFirst and buttonSecond.
   */
  public AltButtonPairBinding(MaterialButton buttonFirst,
      MaterialButton buttonSecond) {
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
  }

}
