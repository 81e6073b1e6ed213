/*
 * Touch listener for the onboarding cards. It forwards each touch event to the binding's error
 * card, so that card reacts to touches that land on the main card. The type given at construction
 * is 0 for the step card and 1 for the image card. Each branch takes the same steps.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.welvivio.yasnomobile.databinding.ItemOnboardingStartBinding;

// Forwards touches on a card view to the binding's card and reports a click on release.
public final class CardTouchListener implements View.OnTouchListener {
    public final int type;
    public final ItemOnboardingStartBinding binding;

    public CardTouchListener(ItemOnboardingStartBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0: {
                // The return value comes from the error card's dispatch, so whether the touch
                // counts as consumed is decided by that card and not by v.
                boolean retValue = ((CardView) this.binding.cardViewError).dispatchTouchEvent(event);
                if (event.getAction() == 1) {
                    // performClick() runs the touched card's own click listener, so a tap still
                    // fires the card's click action while its touches go to the error card.
                    v.performClick();
                }
                return retValue;
            }
            default: {
                boolean retValue = ((CardView) this.binding.cardViewError).dispatchTouchEvent(event);
                if (event.getAction() == 1) {
                    v.performClick();
                }
                return retValue;
            }
        }
    }
}
