/*
 * Binds the retry error screen. bind checks that the retry button, an icon and a title are all
 * under the root, then builds a binding that keeps only the button. getRoot derives the root from
 * that button's parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.yasnomobile.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class RetryBinding implements ViewBinding {
  public final MaterialButton buttonRetry;

  public RetryBinding(MaterialButton buttonRetry) {
    this.buttonRetry = buttonRetry;
  }

  public static RetryBinding bind(View rootView) {
    // id tracks the current lookup, so the throw after the block can name whichever of the three
    // views was missing. For example, with both button_try_again and text_title absent, it names
    // button_try_again.
    int id;
    missingId: {
      id = R.id.button_try_again;
      MaterialButton buttonRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.imageView7;
      ImageView retryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      return new RetryBinding(buttonRetry);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** The layout's root ConstraintLayout, the retry button's parent (fragment_try_again_error). */
  public ConstraintLayout getRoot() {
    // The parent is read at call time. If buttonRetry has no parent this returns null, and a
    // parent of another type throws ClassCastException.
    return (ConstraintLayout) buttonRetry.getParent();
  }
}
