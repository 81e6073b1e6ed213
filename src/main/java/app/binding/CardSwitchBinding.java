/*
 * Groups a MaterialCardView, a YasnoSwitchToggle and three text views (title, subtitle, value)
 * into one view binding, with each exposed as a public final field and the card used as the root.
 */
package app.binding;

import android.widget.TextView;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardSwitchBinding implements ViewBinding {
    public final MaterialCardView card;
    public final YasnoSwitchToggle toggle;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;

    public CardSwitchBinding(MaterialCardView card, YasnoSwitchToggle toggle, TextView title, TextView subtitle, TextView value, int variant) {
        this.card = card;
        this.toggle = toggle;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }

    /**
     * Only the card is the root; the toggle and texts are reached through their fields.
     */
    public MaterialCardView getRoot() {
        return card;
    }
}
