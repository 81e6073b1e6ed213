/*
 * Holds the views of a card layout with an image, a frame and three texts, all passed in by the
 * caller. The MaterialCardView doubles as the root that getRoot returns, and the variant argument
 * has no effect on what is stored.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardWithTextsBinding implements ViewBinding {
  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final FrameLayout frameLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public CardWithTextsBinding(MaterialCardView cardView, ImageView imageView,
      FrameLayout frameLayout, TextView titleView, TextView subtitleView,
      TextView valueView, int variant) {
    this.cardView = cardView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public MaterialCardView getRoot() {
    return cardView;
  }
}
