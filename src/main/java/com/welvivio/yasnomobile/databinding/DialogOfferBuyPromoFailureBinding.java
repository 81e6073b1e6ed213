/*
 * Collects the five id-bearing views of a promo-purchase failure dialog under a LinearLayout root:
 * primary and secondary buttons, a subtitle, an amount title and a bonus amount text view. bind
 * looks up each id below the root in a fixed order and throws on the first one that is absent.
 * Once all five are found, bind passes them with the root to the constructor. The object holds
 * these references and does nothing else with them.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_offer_buy_promo_failure that have an id, as the screens read them.
 */
public final class DialogOfferBuyPromoFailureBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialTextView textSubtitle;

    /**
     * textViewAmountTitle and textViewBuyBonusAmount have distinct ids and distinct fields. bind
     * requires both, so a layout carrying only one of them fails to bind.
     */
    public final MaterialTextView textViewAmountTitle;

    public final MaterialTextView textViewBuyBonusAmount;

    public DialogOfferBuyPromoFailureBinding(LinearLayout rootView, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView textSubtitle, MaterialTextView textViewAmountTitle, MaterialTextView textViewBuyBonusAmount) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.textSubtitle = textSubtitle;
        this.textViewAmountTitle = textViewAmountTitle;
        this.textViewBuyBonusAmount = textViewBuyBonusAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogOfferBuyPromoFailureBinding bind(View rootView) {
        int id;
        // id is overwritten before every lookup, which lets the single throw after this block name
        // whichever view broke the sequence. Lookups that come after the first missing view are
        // never made.
        missingId: {
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.textSubtitle;
            MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewAmountTitle;
            MaterialTextView textViewAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmountTitle == null) {
                break missingId;
            }

            id = R.id.textViewBuyBonusAmount;
            MaterialTextView textViewBuyBonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewBuyBonusAmount == null) {
                break missingId;
            }

            // The argument order matches the constructor's parameters. The cast to LinearLayout
            // throws ClassCastException if the root is some other ViewGroup.
            return new DialogOfferBuyPromoFailureBinding((LinearLayout) rootView, primaryButton, secondaryButton, textSubtitle, textViewAmountTitle, textViewBuyBonusAmount);
        }
        // Example: a root with both buttons and textSubtitle but no textViewAmountTitle stops at
        // the fourth lookup. The message names textViewAmountTitle, and textViewBuyBonusAmount is
        // never searched.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
