/*
 * Holds two material buttons, an icon image and a text label as one view binding, with the
 * constructor storing each view as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairImageBinding implements ViewBinding {
  public final MaterialButton buttonFirst;

  public final MaterialButton buttonSecond;

  public final ImageView imageIcon;

  public final TextView labelText;

  public ButtonPairImageBinding(MaterialButton buttonFirst,
      MaterialButton buttonSecond, ImageView imageIcon,
      TextView labelText) {
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageIcon = imageIcon;
    this.labelText = labelText;
  }

  /**
   * The first button serves as the root, so code that adds or removes getRoot() moves only that
   * button, not the icon or the label.
   */
  public MaterialButton getRoot() {
    return buttonFirst;
  }
}
