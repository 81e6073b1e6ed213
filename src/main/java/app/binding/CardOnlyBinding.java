package app.binding;

import androidx.cardview.widget.CardView;

import e3.a_2;

/**
 * Holds a single CardView reference, fixed once construction completes.
 */
public final class CardOnlyBinding implements a_2 {
  public final CardView cardView;

  public CardOnlyBinding(CardView cardView, int variant) {
    this.cardView = cardView;
  }
}
