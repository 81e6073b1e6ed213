/*
 * Wraps a single CardView that is both the only bound view and the root that getRoot returns. The
 * variant argument leaves nothing behind.
 */
package app.binding;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardOnlyBinding implements ViewBinding {
  public final CardView cardView;

  public CardOnlyBinding(CardView cardView, int variant) {
    this.cardView = cardView;
  }

  public CardView getRoot() {
    return cardView;
  }
}
