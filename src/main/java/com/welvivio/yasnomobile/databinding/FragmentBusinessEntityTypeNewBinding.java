/*
 * Gives callers the two RadioButtonCardView choices of a screen rooted in OnboardingNewLayout;
 * bind finds firstCard then secondCard and reports the first missing one by name.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.core_ui.views.RadioButtonCardView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_business_entity_type_new that have an id, as the screens read them.
 */
public final class FragmentBusinessEntityTypeNewBinding implements ViewBinding {
    private final OnboardingNewLayout rootView;

    public final RadioButtonCardView firstCard;

    public final RadioButtonCardView secondCard;

    /**
     * Stores both cards unchecked; only bind guarantees they exist.
     */
    public FragmentBusinessEntityTypeNewBinding(OnboardingNewLayout rootView, RadioButtonCardView firstCard, RadioButtonCardView secondCard) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    public OnboardingNewLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentBusinessEntityTypeNewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it pointing at the missing
        // view.
        int id;
        missingId: {
            id = R.id.firstCard;
            // findChildViewById returns null for an absent id, which is the only case that breaks
            // out of the block.
            RadioButtonCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.secondCard;
            RadioButtonCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            // The root is cast to OnboardingNewLayout, not OnboardingLayout, so this binding fits
            // only that root type.
            return new FragmentBusinessEntityTypeNewBinding((OnboardingNewLayout) rootView, firstCard, secondCard);
        }
        // getResourceName turns the stored id into its full name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
