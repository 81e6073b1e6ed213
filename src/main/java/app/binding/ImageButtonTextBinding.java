/*
 * Holds an icon, an action button and title and subtitle labels as one view binding. The
 * constructor stores each view as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonTextBinding implements ViewBinding {
  public final MaterialButton buttonAction;

  public final ImageView imageIcon;

  public final TextView labelSubtitle;

  public final TextView labelTitle;

  public ImageButtonTextBinding(ImageView imageIcon,
      MaterialButton buttonAction, TextView labelSubtitle,
      TextView labelTitle) {
    this.imageIcon = imageIcon;
    this.buttonAction = buttonAction;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
  }

  /**
   * getRoot returns the icon image as the root view, so it gives neither the button nor any
   * container around the labels.
   */
  public ImageView getRoot() {
    return imageIcon;
  }
}
