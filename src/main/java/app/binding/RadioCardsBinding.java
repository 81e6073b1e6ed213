package app.binding;

import com.welvivio.core_ui.views.RadioButtonCardView;

import e3.a_2;

/**
 * Holds two option cards. The first constructor argument becomes firstOptionCard, so argument
 * order matters.
 */
public final class RadioCardsBinding implements a_2 {
    public final RadioButtonCardView firstOptionCard;
    public final RadioButtonCardView secondOptionCard;

    public RadioCardsBinding(RadioButtonCardView firstCard, RadioButtonCardView secondCard) {
        this.firstOptionCard = firstCard;
        this.secondOptionCard = secondCard;
    }
}
