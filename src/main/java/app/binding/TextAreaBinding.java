/*
 * Holds an action button, a text area view and a counter label as one view binding. The
 * constructor takes the text area before the counter, and getRoot returns the button as the root.
 */
package app.binding;

import android.widget.TextView;

import com.welvivio.core_ui.views.YasnoTextAreaView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TextAreaBinding implements ViewBinding {
  public final MaterialButton buttonAction;

  public final TextView labelCounter;

  public final YasnoTextAreaView textArea;

  public TextAreaBinding(MaterialButton buttonAction, YasnoTextAreaView textArea,
      TextView labelCounter) {
    this.buttonAction = buttonAction;
    this.textArea = textArea;
    this.labelCounter = labelCounter;
  }

  public MaterialButton getRoot() {
    return buttonAction;
  }
}
