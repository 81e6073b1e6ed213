package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.text.font.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.yasnomobile.R;
import com.google.android.material.button.MaterialButton;

public final class RetryBinding implements e3.a_2 {
  public final MaterialButton buttonRetry;

  public RetryBinding(MaterialButton buttonRetry) {
    this.buttonRetry = buttonRetry;
  }

  /**
   * All three views must exist under rootView or this throws, yet only the retry button is kept.
   * rootView must also be a ConstraintLayout, or the cast before the return throws
   * ClassCastException.
   */
  public static RetryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_try_again;
      MaterialButton buttonRetry = (MaterialButton) p_2.O(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.imageView7;
      ImageView retryIcon = (ImageView) p_2.O(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView labelTitle = (TextView) p_2.O(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      return new RetryBinding(buttonRetry);
    }
    // id names the first missing view, because each check sets id before testing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
