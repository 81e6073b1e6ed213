package app.binding;

import com.google.android.material.button.MaterialButton;

import e3.a_2;

/**
 * Wraps one MaterialButton reference and nothing else.
 */
public final class SingleButtonBinding implements a_2 {
  public final MaterialButton button;

  public SingleButtonBinding(MaterialButton button) {
    this.button = button;
  }
}
