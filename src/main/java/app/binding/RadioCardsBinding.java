package app.binding;

import com.welvivio.core_ui.views.RadioButtonCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two option cards. The first constructor argument becomes firstOptionCard, so argument
 * order matters.
 */
public final class RadioCardsBinding implements ViewBinding {
    public final RadioButtonCardView firstOptionCard;
    public final RadioButtonCardView secondOptionCard;

    public RadioCardsBinding(RadioButtonCardView firstCard, RadioButtonCardView secondCard) {
        this.firstOptionCard = firstCard;
        this.secondOptionCard = secondCard;
    }

    public RadioButtonCardView getRoot() {
        return firstOptionCard;
    }
}
