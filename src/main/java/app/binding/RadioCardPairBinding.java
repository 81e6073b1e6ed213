package app.binding;

import com.welvivio.core_ui.views.RadioButtonCardView;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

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

  /** The bound root LinearLayout, the first card's parent (business_entity_type_new_content). */
  public LinearLayout getRoot() {
    return (LinearLayout) firstCard.getParent();
  }

  /** The first card stands for a legal entity. */
  public RadioButtonCardView getRadioButtonLegalEntity() {
    return firstCard;
  }

  /** The second card stands for an individual entrepreneur. */
  public RadioButtonCardView getRadioButtonEntrepreneur() {
    return secondCard;
  }

  /**
   * Looks the two cards up under rootView; a missing one ends in a NullPointerException that
   * names its id.
   */
  public static RadioCardPairBinding bind(View rootView) {
    int id = R.id.firstCard;
    RadioButtonCardView firstCard = ViewBindings.findChildViewById(rootView, id);
    if (firstCard != null) {
      id = R.id.secondCard;
      RadioButtonCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard != null) {
        return new RadioCardPairBinding(firstCard, secondCard);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
