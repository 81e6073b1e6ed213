package app.binding;

import com.welvivio.core_ui.views.RadioButtonCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two radio card views. Which one is checked is not tracked here.
 */
public final class RadioCardPairBinding implements ViewBinding {
  public final RadioButtonCardView firstCard;

  public final RadioButtonCardView secondCard;

  public RadioCardPairBinding(RadioButtonCardView firstCard,
      RadioButtonCardView secondCard) {
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }

  public RadioButtonCardView getRoot() {
    return firstCard;
  }
}
