/*
 * Gives callers the two RadioButtonCardView options of an OnboardingLayout-rooted screen, found by
 * bind in order, with a NullPointerException naming the first one that is absent.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.core_ui.views.RadioButtonCardView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_business_entity_type that have an id, as the screens read them.
 */
public final class FragmentBusinessEntityTypeBinding implements ViewBinding {
    private final OnboardingLayout rootView;

    public final RadioButtonCardView firstOptionCard;

    public final RadioButtonCardView secondOptionCard;

    /**
     * Stores both cards as passed with no checks; bind is the path that makes sure neither is
     * null.
     */
    public FragmentBusinessEntityTypeBinding(OnboardingLayout rootView, RadioButtonCardView firstOptionCard, RadioButtonCardView secondOptionCard) {
        this.rootView = rootView;
        this.firstOptionCard = firstOptionCard;
        this.secondOptionCard = secondOptionCard;
    }

    @Override
    public OnboardingLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentBusinessEntityTypeBinding bind(View rootView) {
        // Set before each lookup so the failure path below can name the missing id.
        int id;
        missingId: {
            id = R.id.firstOptionCard;
            // A view of another class under this id throws ClassCastException at this assignment,
            // not the missing-view exception.
            RadioButtonCardView firstOptionCard = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionCard == null) {
                break missingId;
            }

            id = R.id.secondOptionCard;
            RadioButtonCardView secondOptionCard = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionCard == null) {
                break missingId;
            }

            // Reached only when both cards were found; the root must be an OnboardingLayout or
            // this cast throws ClassCastException.
            return new FragmentBusinessEntityTypeBinding((OnboardingLayout) rootView, firstOptionCard, secondOptionCard);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
