/*
 * Card radio button that adds a promotion banner, inflated from view_payment_card_visa_banner, at
 * the top of its card content. PaymentCardAdapter shows, hides and fills the banner through
 * promotionBinding.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.core_ui.views.RadioButtonCardView;
import com.welvivio.yasnomobile.R;

import app.payment.ItemIconBinding;

public final class SavedPaymentCardRadioButton extends RadioButtonCardView {

    /**
     * Wraps the banner root and its text view. It is set in the constructor, which throws if the
     * text view is missing, so every built instance has it.
     */
    public final ItemIconBinding promotionBinding;

    public SavedPaymentCardRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout root = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.view_payment_card_visa_banner, this, false);
        int i = R.id.textViewPromotion;
        TextView textViewPromotion = (TextView) ViewBindings.findChildViewById(root, i);
        if (textViewPromotion != null) {
            promotionBinding = new ItemIconBinding(root, root, textViewPromotion, 7);
            // Index 0 puts the banner before any content already in the card view.
            getCardViewContent().addView(root, 0);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(i)));
        }
    }

}
