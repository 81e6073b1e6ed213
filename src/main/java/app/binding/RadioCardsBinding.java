package app.binding;

import com.welvivio.core_ui.views.RadioButtonCardView;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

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

    /** The bound root LinearLayout, the first card's parent (business_entity_type_content). */
    public LinearLayout getRoot() {
        return (LinearLayout) firstOptionCard.getParent();
    }

    /** The first card stands for a legal entity. */
    public RadioButtonCardView getRadioButtonLegalEntity() {
        return firstOptionCard;
    }

    /** The second card stands for an individual entrepreneur. */
    public RadioButtonCardView getRadioButtonEntrepreneur() {
        return secondOptionCard;
    }

    /**
     * Looks the two cards up under rootView; a missing one ends in a NullPointerException that
     * names its id.
     */
    public static RadioCardsBinding bind(View rootView) {
        int id = R.id.firstOptionCard;
        RadioButtonCardView firstCard = ViewBindings.findChildViewById(rootView, id);
        if (firstCard != null) {
            id = R.id.secondOptionCard;
            RadioButtonCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard != null) {
                return new RadioCardsBinding(firstCard, secondCard);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
